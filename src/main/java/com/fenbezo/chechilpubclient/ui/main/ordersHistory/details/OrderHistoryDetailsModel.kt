/*
 * Gson-mapped details of one past order: totals, service fee, tips, restaurant location, waiter
 * and the parts whose dishes are listed. Every field has a default, so keys absent from the JSON
 * leave null, an empty parts list or an empty Waiter.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

data class OrderHistoryDetailsModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("total_price") var totalPrice: Int? = null,
    @SerializedName("review_id") var reviewId: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("parts") var parts: List<Parts> = listOf(),
    @SerializedName("service_fee") var serviceFee: Int? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("tips") var tips: Int? = null,
    @SerializedName("restaurant_address") var restaurantAddress: String? = null,
    @SerializedName("restaurant_city_name") var restaurantCityName: String? = null,
    @SerializedName("waiter") var waiter: Waiter? = Waiter()

)
