/*
 * Gson-parsed product list from the server: the menu items plus the limit, offset and total
 * numbers sent with them.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class ProductsRemoteModel(
    @SerializedName("items")
    val items: List<ItemProductMenuRemoteModel>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total")
    val total: Int,
)
