/*
 * Wraps one page of restaurants read by Gson from a JSON response, together with the limit and
 * offset that place that page.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import com.google.gson.annotations.SerializedName

class ReviewRestaurantRemoteModel(
    @SerializedName("restaurants")
    val restaurants: List<ReviewRestaurantModel> = listOf(),
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
)
