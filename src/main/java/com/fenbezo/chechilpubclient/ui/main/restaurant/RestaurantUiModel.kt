/*
 * Holds the restaurant fields the UI needs, built from RestaurantRemoteModel by the companion's
 * mappers. It is Parcelable so it can travel in a Bundle or Intent. writeToParcel and
 * Creator.createFromParcel must use the same field order: id, address, header image, schedule.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ScheduleRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel

data class RestaurantUiModel(
    val id: Int,
    val address: String,
    val headerImage: ImageUrlRemoteModel,
    val schedule: ScheduleRemoteModel
) : Parcelable {
    companion object {

        /**
         * Maps each element in order; an empty list yields an empty list.
         */
        fun fromRemoteList(list: List<RestaurantRemoteModel>): List<RestaurantUiModel> {
            return list.map { fromRemoteModel(it) }
        }

        fun fromRemoteModel(model: RestaurantRemoteModel) = RestaurantUiModel(
            id = model.id,
            address = model.address,
            headerImage = model.headerImage,
            schedule = model.schedule
        )

        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantUiModel> = Creator()

    }

    class Creator : Parcelable.Creator<RestaurantUiModel> {
        override fun createFromParcel(parcel: Parcel): RestaurantUiModel {
            return RestaurantUiModel(
                id = parcel.readInt(),
                address = parcel.readString()!!,
                headerImage = parcel.readParcelable(ImageUrlRemoteModel::class.java.classLoader)!!,
                schedule = parcel.readParcelable(ScheduleRemoteModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RestaurantUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(address)
        parcel.writeParcelable(headerImage, flags)
        parcel.writeParcelable(schedule, flags)
    }
}
