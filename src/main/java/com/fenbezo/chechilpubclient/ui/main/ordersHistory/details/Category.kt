/*
 * Gson maps the JSON keys id, name and image_url onto one category; every field is nullable.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("id"         ) var id       : Int?    = null,
    @SerializedName("name"       ) var name     : String? = null,
    @SerializedName("image_url"  ) var imageUrl : ImageUrl? = ImageUrl()
)
