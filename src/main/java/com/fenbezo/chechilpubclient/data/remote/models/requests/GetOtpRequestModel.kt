/*
 * Carries a required phone and an optional email, which Gson serializes into a request body.
 */
package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

data class GetOtpRequestModel(
    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("phone")
    val phone: String,
)
