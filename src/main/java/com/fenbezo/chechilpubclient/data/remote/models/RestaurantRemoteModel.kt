package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

data class RestaurantRemoteModel(
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: CityRemoteModel,
    @SerializedName("coordinates")
    val coordinates: CoordinatesRemoteModel,
    @SerializedName("gallery_images")
    val galleryImages: List<GalleryImageRemoteModel>?,
    @SerializedName("header_image")
    val headerImage: ImageUrlRemoteModel,
    @SerializedName("id")
    val id: Int,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("schedule")
    val schedule: ScheduleRemoteModel,

    @SerializedName("reserv_available")
    val reservationAvailable : Boolean
) {
    /**
     * Computed on each read from address and city name, e.g. "Main St 5, Kazan", as Gson fills the
     * fields without running the constructor; it is not serialized back under its own key.
     */
    val restaurantName: String get() = "$address, ${city.name}"

}
