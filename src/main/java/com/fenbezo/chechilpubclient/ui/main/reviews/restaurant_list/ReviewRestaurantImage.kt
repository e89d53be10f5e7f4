/*
 * Holds a review restaurant image's filename and url, mapped from the JSON keys by Gson and passed
 * between components as a Parcelable.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewRestaurantImage(
    @SerializedName("filename") var filename: String,
    @SerializedName("url") var url: String
): Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null string throws at the !!
     * operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serves as the Parcelable creator and is called directly by ReviewRestaurantModel to read an
     * image inline.
     */
    companion object CREATOR : Parcelable.Creator<ReviewRestaurantImage> {
        override fun createFromParcel(parcel: Parcel): ReviewRestaurantImage {
            return ReviewRestaurantImage(parcel)
        }

        override fun newArray(size: Int): Array<ReviewRestaurantImage?> {
            return arrayOfNulls(size)
        }
    }
}
