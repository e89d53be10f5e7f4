/*
 * Builds a reservation payload for Gson from a restaurant id, guest contact details, party size,
 * date and time.
 */
package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: persons becomes capacity and phone becomes
 * user_tel. Only comment may be null, and date, time and status are sent exactly as given.
 */
data class ReserveRequestModel(
    @field:SerializedName("restaurant_id")
    val restaurantId: Int,

    @field:SerializedName("capacity")
    val persons: Int,

    @field:SerializedName("user_tel")
    val phone: String,

    @field:SerializedName("user_email")
    val email: String,

    @field:SerializedName("user_name")
    val name: String,

    @field:SerializedName("reserve_date")
    val date: String,

    @field:SerializedName("reserve_time")
    val time: String,

    @field:SerializedName("comment")
    val comment: String?,

    @field:SerializedName("status")
    val status: String
)
