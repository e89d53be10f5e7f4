/*
 * One page of categories from the server, with the entries under items and limit, offset and total
 * copied as sent.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class MenuCategoriesRemoteModel(
    @SerializedName("items")
    val itemCategories: List<ItemCategoryRemoteModel>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total")
    val total: Int
)
