/*
 * Carries a card's barcode and whole-number bonus balance as read from JSON.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class CardModel(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("bonuses")
    val bonuses: Int,
)
