/*
 * Gson request body that carries a refresh token under the JSON key refresh_token.
 */
package com.fenbezo.chechilpubclient.data.remote.models.token

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestModel (
    @SerializedName("refresh_token")
    val refreshToken: String
)
