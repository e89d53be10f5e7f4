/*
 * Maps a payment reply's status, payment id and redirect URL from their snake_case JSON keys to
 * camel-case mutable fields.
 */
package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.google.gson.annotations.SerializedName

data class SaveCard(
    @SerializedName("pg_status")
    var pgStatus: String? = null,
    @SerializedName("pg_payment_id")
    var pgPaymentId: Int? = null,
    @SerializedName("pg_redirect_url")
    var pgRedirectUrl: String? = null
)
