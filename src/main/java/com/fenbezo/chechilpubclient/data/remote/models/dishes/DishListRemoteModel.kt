/*
 * Gson maps one page of dishes: the JSON key items fills dishes, alongside the limit, offset and
 * total paging numbers.
 */
package com.fenbezo.chechilpubclient.data.remote.models.dishes

import com.google.gson.annotations.SerializedName

data class DishListRemoteModel (
    @SerializedName("items")
    val dishes: List<DishRemoteModel>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total")
    val total: Int,
)
