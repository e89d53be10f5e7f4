/*
 * One page of restaurant reviews, together with the limit and offset that bounded the page.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import com.google.gson.annotations.SerializedName

data class RestaurantReviewsData(
    @SerializedName("reviews")
    val reviews: List<UserReview> = emptyList(),
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int
)
