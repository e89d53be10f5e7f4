/*
 * Gson model of a waiter; a missing JSON key leaves the default: null, or an empty Image.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

data class Waiter(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("full_name")
    var fullName: String? = null,

    @SerializedName("image")
    var image: Image? = Image()
)
