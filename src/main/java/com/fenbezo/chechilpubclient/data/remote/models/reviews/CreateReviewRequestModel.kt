/*
 * Gson request body for posting a review: rating and restaurant id are required, while comment,
 * waiter id and order id default to null.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import com.google.gson.annotations.SerializedName

data class CreateReviewRequestModel (
    @SerializedName("rating") var rating: Int,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("restaurant_id") var restaurantId: Int,
    @SerializedName("waiter_id") var waiterId: Int? = null,
    @SerializedName("order_id") var orderId: Int? = null,
)
