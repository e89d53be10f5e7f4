/*
 * Gson reads one page of visit items, together with the offset, limit and total that the reply
 * sends alongside them.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class VisitsRemoteModel(
    @SerializedName("items")
    val items: ArrayList<ItemVisitRemoteModel> = arrayListOf(),
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("total")
    val total: Int
)
