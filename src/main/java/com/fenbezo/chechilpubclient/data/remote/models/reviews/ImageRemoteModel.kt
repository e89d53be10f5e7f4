/*
 * Image metadata that Gson reads from JSON and that can be passed between Android components as a
 * Parcelable. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them: filename, filters, then url. Any change to one side must be mirrored in the other.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageRemoteModel(
    @SerializedName("filename")
    val filename: String = "",
    @SerializedName("filters")
    val filters: List<String> = emptyList(),
    @SerializedName("url")
    val url: String = "",
) : Parcelable {
    /**
     * Each read is forced with !!, so a field written as null throws a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeStringList(filters)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageRemoteModel> {
        override fun createFromParcel(parcel: Parcel): ImageRemoteModel {
            return ImageRemoteModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageRemoteModel?> {
            return arrayOfNulls(size)
        }
    }
}
