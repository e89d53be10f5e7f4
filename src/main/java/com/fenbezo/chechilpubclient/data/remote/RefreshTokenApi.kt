/*
 * Declares one call, used by TokenAuthenticator through its own Retrofit instance: it posts the
 * refresh token and gets back a new access and refresh token.
 */
package com.fenbezo.chechilpubclient.data.remote

import com.fenbezo.chechilpubclient.data.remote.models.TokenRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.token.RefreshTokenRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {

    @POST("client/reissue_auth_token")
    fun refreshAuthToken(
        @Body refreshTokenModel: RefreshTokenRequestModel
    ): Call<TokenRemoteModel>
}
