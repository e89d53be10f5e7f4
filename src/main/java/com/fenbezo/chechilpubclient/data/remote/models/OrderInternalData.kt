/*
 * Holds one order parsed by Gson: prices, service fee, cashback, creation time and the parts that
 * list its dishes.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults.
 */
data class OrderInternalData(
    @SerializedName("total_price") var totalPrice: Int? = null,
    @SerializedName("parts") var parts: List<OrderParts> = emptyList(),
    @SerializedName("id") var id: Int? = null,
    @SerializedName("service_fee") var service_fee: Int? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("cashback_amount") var bonus: Int? = null,
    @SerializedName("created_at") var time: String? = null,
) : Serializable
