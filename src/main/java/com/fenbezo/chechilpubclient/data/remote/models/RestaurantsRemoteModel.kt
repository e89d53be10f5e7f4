/*
 * Holds one page of restaurants as Gson reads it from JSON, with the server's limit, offset and
 * total values kept beside the items.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class RestaurantsRemoteModel(
    @SerializedName("items")
    val items: List<RestaurantRemoteModel>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total")
    val total: Int
)
