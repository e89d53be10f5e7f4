/*
 * Rewrites every outgoing request before it is sent, keeping its method, URL, body and headers but
 * giving User-Agent, Chain and Authorization one value each. The bearer token is read from
 * SimpleStorage on every request, so a token that TokenAuthenticator saves is used by the next
 * request without rebuilding the client.
 */
package com.fenbezo.chechilpubclient.data.remote.interceptor

import android.os.Build

import com.fenbezo.chechilpubclient.data.local.SimpleStorage

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SessionInterceptor(private val simpleStorage: SimpleStorage) : Interceptor {

    /**
     * Built once, on the first request, and then reused for the life of this interceptor.
     */
    private val userAgent: String by lazy {
        provideUserAgent()
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(prepareNewRequest(chain))

    private fun prepareNewRequest(chain: Interceptor.Chain): Request {
        val request = chain.request()

        // Each removeHeader runs before its addHeader because addHeader appends; without the
        // removal, a value the caller set would be sent alongside this one.
        return request.newBuilder()
            .method(request.method, request.body)
            .url(request.url)
            .headers(request.headers)
            .removeHeader("User-Agent")
            .addHeader("User-Agent", userAgent)
            .removeHeader("Chain")
            .addHeader("Chain", "jolly")
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer ${simpleStorage.getUserToken()}")
            .build()
    }

    private fun provideUserAgent(): String {
        val appName = "jolly"

        val version = getAppVersion()
        val androidVersion = getAndroidVersion()
        val device = getDevice()

        // Example: version 1.0.7:15 on SDK 33 gives
        // "app:com.fenbezo.jolly;version:1.0.7:15;Android:33;device:<device>".
        return "app:com.fenbezo.$appName;version:$version;Android:$androidVersion;device:$device"
    }

    private fun getAppVersion() = "1.0.7:15"

    private fun getAndroidVersion(): Int = Build.VERSION.SDK_INT

    private fun getDevice(): String = Build.DEVICE
}
