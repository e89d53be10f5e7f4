/*
 * Holds two nullable image strings that Gson reads from the keys lg and sm.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

data class ImageUrl (
    @SerializedName("lg" ) var lg : String? = null,
    @SerializedName("sm" ) var sm : String? = null
)
