/*
 * Gson fills one ordered line from JSON: a nested MenuItem plus its total_price and quantity
 * integers.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

data class Dishes (
    @SerializedName("menu_item"   ) var menuItem   : MenuItem? = MenuItem(),
    @SerializedName("total_price" ) var totalPrice : Int?     = null,
    @SerializedName("quantity"    ) var quantity   : Int?     = null
)
