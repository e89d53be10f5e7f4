/*
 * Holds one menu item as Gson reads it from JSON, including nested ImageUrl and Category objects;
 * when either key is missing, that object stays a fresh empty instance rather than null.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson keeps these
 * defaults.
 */
data class MenuItem (
    @SerializedName("id"          ) var id          : Int?      = null,
    @SerializedName("code"        ) var code        : String?   = null,
    @SerializedName("name"        ) var name        : String?   = null,
    @SerializedName("description" ) var description : String?   = null,
    @SerializedName("weight"      ) var weight      : Int?      = null,
    @SerializedName("price"       ) var price       : Int?  = null,
    @SerializedName("bonuses"     ) var bonuses     : Int?      = null,
    @SerializedName("image_url"   ) var imageUrl    : ImageUrl? = ImageUrl(),
    @SerializedName("category"    ) var category    : Category? = Category()
)
