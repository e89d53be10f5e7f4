/*
 * Maps a visit's JSON to Kotlin: the total price, the bonuses received, used and left as Ints, and
 * the nested restaurant where the visit took place.
 */
package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.google.gson.annotations.SerializedName

data class CurrentOrderItemVisitRemoteModel(
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("bonuses_received")
    val bonusesReceived: Int,
    @SerializedName("bonuses_used")
    val bonusesUsed: Int,
    @SerializedName("bonuses_left")
    val bonusesLeft: Int,
    @SerializedName("restaurant")
    val restaurant: CurrentOrderRestaurantRemoteModel
)
