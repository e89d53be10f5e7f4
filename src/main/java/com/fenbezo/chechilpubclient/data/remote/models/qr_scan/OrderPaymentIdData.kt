/*
 * Holds a payment reply that Gson fills by matching each JSON key to its SerializedName. Every
 * field is nullable with a null default, so keys missing from the JSON leave their fields null.
 */
package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.google.gson.annotations.SerializedName

/**
 * Only pg_redirect_url is a var, so it alone can be reassigned after parsing; the other fields are
 * read-only.
 */
data class OrderPaymentIdData(
    @SerializedName("pg_status")
    val pg_status: String? = null,
    @SerializedName("pg_error_code")
    val pg_error_code: Int? = null,
    @SerializedName("pg_error_description")
    val pg_error_description: String? = null,
    @SerializedName("pg_payment_id")
    val pg_payment_id: Int? = null,
    @SerializedName("pg_redirect_url")
    var pg_redirect_url: String? = null,
    @SerializedName("pg_redirect_url_type")
    val pg_redirect_url_type: String? = null,
    @SerializedName("pg_salt")
    val pg_salt: String? = null,
    @SerializedName("pg_sig")
    val pg_sig: String? = null
)
