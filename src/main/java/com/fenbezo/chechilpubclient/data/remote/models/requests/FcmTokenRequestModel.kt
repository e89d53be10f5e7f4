package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Push token body.
 */
data class FcmTokenRequestModel(
    @field:SerializedName("token")
    val token: String
)
