package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Sign-in or phone-change reply; the token model may be absent.
 */
data class ClientRegisterRemoteModel(
    @SerializedName("token")
    val tokenModel: TokenRemoteModel?
)
