/*
 * Maps the token JSON response; expiresAt stays a raw string and is never parsed here.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class TokenRemoteModel(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_at")
    val expiresAt: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
