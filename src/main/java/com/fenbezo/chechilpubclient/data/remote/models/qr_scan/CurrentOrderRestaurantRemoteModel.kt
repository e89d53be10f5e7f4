/*
 * Describes the restaurant within a current-order visit as Gson parses it, pairing its id and
 * address with city, coordinates, header image and schedule models from the parent models package.
 */
package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.fenbezo.chechilpubclient.data.remote.models.CityRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.CoordinatesRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ScheduleRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName sets the JSON key Gson reads, so a property can be renamed without changing
 * the expected response format.
 */
data class CurrentOrderRestaurantRemoteModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("city")
    val city: CityRemoteModel,
    @SerializedName("address")
    val address: String,
    @SerializedName("coordinates")
    val coordinates: CoordinatesRemoteModel,
    @SerializedName("header_image")
    val headerImage: ImageUrlRemoteModel,
    @SerializedName("schedule")
    val schedule: ScheduleRemoteModel
)
