/*
 * Paged city list whose JSON key items maps to cities, together with the page offset, limit and
 * total count.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import com.google.gson.annotations.SerializedName

data class ReviewCityRemoteData(
    @SerializedName("items")
    val cities: List<ReviewCity> = emptyList(),
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("total")
    val total: Int
)
