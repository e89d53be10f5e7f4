/*
 * Groups the dishes of one order part; dishes becomes null if the JSON sends an explicit null.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderParts(
    @SerializedName("dishes") var dishes: List<CurrentDishes>? = emptyList(),
) : Serializable
