/*
 * Gson-mapped order line that pairs one dish with its total price and quantity.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * quantity is a var, so it can be changed after parsing.
 */
data class CurrentDishes(
    @SerializedName("menu_item")
    val dish: CurrentDishRemoteModel,
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("quantity")
    var quantity: Int? = null
) : Serializable
