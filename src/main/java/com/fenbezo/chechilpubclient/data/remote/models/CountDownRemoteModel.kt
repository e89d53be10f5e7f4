package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Seconds until another code may be requested; email is the masked address the code went to, null
 * when it went by SMS.
 */
data class CountDownRemoteModel(
    @SerializedName("countdown")
    val countdown: Int,
    @SerializedName("email")
    val email: String?
)
