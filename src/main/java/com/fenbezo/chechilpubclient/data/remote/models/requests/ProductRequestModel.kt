/*
 * Describes one menu item and how many of it to request; number defaults to 1 when omitted.
 */
package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

data class ProductRequestModel(
    @field:SerializedName("number")
    val number: Int = 1,
    @field:SerializedName("menu_item_id")
    val productId: Int
)
