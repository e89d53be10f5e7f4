package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in client. Name, email, birthday and gender stay null until the client fills them in,
 * and so does the preferred restaurant until one is chosen.
 */
data class ClientRemoteModel(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("have_unread_notifications")
    val haveUnreadNotifications: Boolean,
    @SerializedName("preferred_restaurant")
    val preferredRestaurant: RestaurantRemoteModel?,
    @SerializedName("card")
    val card: CardRemoteModel
)
