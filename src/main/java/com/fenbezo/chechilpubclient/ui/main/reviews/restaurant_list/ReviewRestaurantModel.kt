package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A review restaurant entry with id, address, header image and count, mapped from JSON by Gson and
 * passed as a Parcelable. Equality and hashCode use only id, address and count, so two entries
 * that differ only in image are equal. The parcel holds the id as an int, then the address, then
 * the image's two strings inline, then the count as an int. The constructor reads them back in
 * that same order.
 */
data class ReviewRestaurantModel(
    @SerializedName("id") val id: Int,
    @SerializedName("address") val address: String,
    @SerializedName("header_image") val headerImage: ReviewRestaurantImage,
    @SerializedName("count") val count: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        ReviewRestaurantImage.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    // The header image is not part of equality
    override fun equals(other: Any?): Boolean =
        if (other is ReviewRestaurantModel) {
            id == other.id && address == other.address && count == other.count
        } else {
            // For any other type, this falls back to Any's identity check, which returns false.
            super.equals(other)
        }

    /**
     * The hash uses the same three fields as equals; with id 2, address hash h and count 5 it is
     * (62 + h) * 31 + 5.
     */
    override fun hashCode(): Int = (id * 31 + address.hashCode()) * 31 + count

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(address)
        // The image is written inline with no null marker, so the constructor must read it at this
        // exact point.
        headerImage.writeToParcel(parcel, flags)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewRestaurantModel> {
        override fun createFromParcel(parcel: Parcel): ReviewRestaurantModel {
            return ReviewRestaurantModel(parcel)
        }

        override fun newArray(size: Int): Array<ReviewRestaurantModel?> {
            return arrayOfNulls(size)
        }
    }
}
