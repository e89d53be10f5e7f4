/*
 * One tip option as read by Gson: a percent label and an amount, plus a selection flag that the
 * adapter toggles.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import com.google.gson.annotations.SerializedName

data class SendTipsPercentModel(
    @SerializedName("percent") var percent: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    var isSelected: Boolean = false
)
