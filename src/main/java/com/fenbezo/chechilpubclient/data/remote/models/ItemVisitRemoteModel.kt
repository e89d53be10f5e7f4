/*
 * Gson model for one visit: total price, bonuses received, used and left, and the nested
 * restaurant, each taken straight from its JSON key.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class ItemVisitRemoteModel(
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("bonuses_received")
    val bonusesReceived: Int,
    @SerializedName("bonuses_used")
    val bonusesUsed: Int,
    @SerializedName("bonuses_left")
    val bonusesLeft: Int,
    @SerializedName("restaurant")
    val restaurant: RestaurantRemoteModel
)
