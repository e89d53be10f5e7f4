/*
 * Pairs a restaurant id with a table's external code; Gson writes both under the snake_case keys
 * given.
 */
package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

data class OrderPayRequestInfoModel(
    @field:SerializedName("restaurant_id")
    val restaurant_id: Int,
    @field:SerializedName("table_ext_code")
    val table_ext_code: String
)
