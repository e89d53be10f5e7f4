/*
 * Request body for a tip, holding the amount and a card token that defaults to empty.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import com.google.gson.annotations.SerializedName

data class SendTipsAmount(
    @SerializedName("amount") var amount: Int,
    @SerializedName("card_token") val card_token: String = ""
)
