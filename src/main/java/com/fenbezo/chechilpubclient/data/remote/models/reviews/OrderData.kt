/*
 * Order details for a review: the restaurant is required, while the waiter defaults to an empty
 * RestaurantWaiterModel whose id is -1.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("waiter")
    var waiter: RestaurantWaiterModel? = RestaurantWaiterModel(),
    @SerializedName("restaurant")
    var restaurant: ReviewRestaurantModel
)
