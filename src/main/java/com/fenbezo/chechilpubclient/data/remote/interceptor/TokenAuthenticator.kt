/*
 * OkHttp calls authenticate after a 401 reply and resends whatever request it returns. The method
 * first checks whether the stored token changed after the failed request was sent, and if it did,
 * it retries with the current token. Otherwise it calls the reissue endpoint synchronously with
 * the stored refresh token. On success it saves the new pair and retries; on failure it throws, so
 * the call fails instead of being resent.
 */
package com.fenbezo.chechilpubclient.data.remote.interceptor

import com.raldara.exception.UnableRefreshTokenException
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.RefreshTokenApi
import com.fenbezo.chechilpubclient.data.remote.models.TokenRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.token.RefreshTokenRequestModel

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The refresh client is built from okHttpBuilder as it stands when this authenticator is
 * constructed, so later changes to that builder do not reach it.
 */
class TokenAuthenticator(
    private val simpleStorage: SimpleStorage,
    okHttpBuilder: OkHttpClient.Builder
) : Authenticator {

    // Separate Retrofit instance used only for refreshing the token
    private val refreshTokenApi =
        Retrofit.Builder()
            .baseUrl(System.getProperty("pubclient.backend.url", "https://backend.dining-service.example/api/v1/"))
            .client(
                okHttpBuilder
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RefreshTokenApi::class.java)

    override fun authenticate(route: Route?, response: Response): Request? {
        // Locking on this makes concurrent 401s refresh one at a time, so the check below lets
        // each waiter after the first reuse that refresh instead of spending the refresh token
        // again.
        synchronized(this) {
            val requestBuilder: Request.Builder = response.request.newBuilder()

            // another thread already refreshed the token while this one waited (OkHttp trims
            // header values, so an empty token is sent as "Bearer")
            val currentToken = simpleStorage.getUserToken()
            if (response.request.header("Authorization") != "Bearer $currentToken".trim()) {
                return requestBuilder
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer $currentToken")
                    .build()
            }

            // trying to refresh
            val tokenResponse = refreshTokenApi
                .refreshAuthToken(RefreshTokenRequestModel(simpleStorage.getRefreshToken()))
                .execute()


            if (tokenResponse.isSuccessful) {
                return saveTokens(tokenResponse.body(), requestBuilder).build()
            }
            else {
                throw UnableRefreshTokenException()
            }
        }
    }

    private fun saveTokens(tokenModel: TokenRemoteModel?, requestBuilder: Request.Builder): Request.Builder {
        // If the reply has no body, storage is left as it is and the request is rebuilt with the
        // unchanged token.
        tokenModel?.let {
            simpleStorage.setToken(it.accessToken)
            simpleStorage.setRefreshToken(it.refreshToken)
        }
        return requestBuilder
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer ${simpleStorage.getUserToken()}")
    }
}
