/*
 * Gson model holding the list of dishes parsed from the "dishes" JSON field.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

data class Parts(
    @SerializedName("dishes")
    var dishes: List<Dishes> = listOf()
)
