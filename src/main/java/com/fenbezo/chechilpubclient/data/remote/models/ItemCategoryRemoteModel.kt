/*
 * Holds one menu category parsed by Gson, passes it between Android components as a Parcelable,
 * and turns it into a CategoryEntity through toEntity for local storage.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.fenbezo.chechilpubclient.data.local.database.entities.CategoryEntity
import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemCategoryRemoteModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: ImageUrlRemoteModel,
    @SerializedName("name")
    val name: String,
): Parcelable, Serializable {

    /**
     * Writes id, then the image's own fields, then name; createFromParcel reads them back in this
     * same order, so a change here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        imageUrl.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemCategoryRemoteModel> {
        override fun createFromParcel(parcel: Parcel): ItemCategoryRemoteModel {
            // Reads back exactly two strings for the image, so the image must have written two
            // non-null strings; any !! throws if a string comes back null.
            return ItemCategoryRemoteModel(
                parcel.readInt(),
                ImageUrlRemoteModel(parcel.readString()!!, parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemCategoryRemoteModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps the server id to _id; the image is converted with its category-specific mapper.
     */
    fun toEntity() = CategoryEntity(
        _id = id,
        _name = name,
        _imageUrl = imageUrl.toCategoryEntity()
    )
}
