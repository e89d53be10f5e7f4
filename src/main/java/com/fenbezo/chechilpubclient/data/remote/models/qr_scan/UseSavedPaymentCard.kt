/*
 * Wraps one saved card token, which Gson writes under the key card_token.
 */
package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.google.gson.annotations.SerializedName

data class UseSavedPaymentCard(
    @SerializedName("card_token")
    val card_token: String = ""
)
