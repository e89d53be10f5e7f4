/*
 * Describes one paid order in the history. Every field is a nullable var that defaults to null, so
 * readers must expect missing values.
 */
package com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Transactions(
    @SerializedName("order_id") var orderId: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("restaurant_address") var restaurantAddress: String? = null,
    @SerializedName("amount") var amount: Int? = null

) : Serializable
