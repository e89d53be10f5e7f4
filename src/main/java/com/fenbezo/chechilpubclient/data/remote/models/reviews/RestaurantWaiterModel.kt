/*
 * Waiter data that Gson deserializes and that travels as a Parcelable. The parcel layout is the
 * id, then the full name, then an int flag, with the nested image following only when the flag is
 * 1. Because of this layout, the constructor and writeToParcel must change together.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RestaurantWaiterModel(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("full_name")
    val fullName: String = "",
    @SerializedName("image")
    val image: ImageRemoteModel? = ImageRemoteModel()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // presence flag written before the optional image
        parcel.readInt().let { exists ->
            if (exists == 0) null else ImageRemoteModel.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(fullName)
        // A null image writes only flag 0, and the reader then returns null without reading any
        // image fields.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The image is written inline into the same parcel, so the reader continues from the
            // same position.
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestaurantWaiterModel> {
        override fun createFromParcel(parcel: Parcel): RestaurantWaiterModel {
            return RestaurantWaiterModel(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantWaiterModel?> {
            return arrayOfNulls(size)
        }
    }
}
