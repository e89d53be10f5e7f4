/*
 * Sets up networking and storage for the app. provideClient returns an OkHttp builder that is not
 * yet built, with the session interceptor, timeouts, a per-host limit and logging already set.
 * provideApi then attaches the token authenticator, builds the client and creates the Retrofit API
 * with Gson. The builder therefore has to go through provideApi before it is used.
 */
package com.fenbezo.chechilpubclient.di

import android.content.Context
import androidx.room.Room
import com.fenbezo.chechilpubclient.data.local.database.AppDatabase
import com.fenbezo.chechilpubclient.data.remote.PubClientApi
import com.fenbezo.chechilpubclient.data.remote.interceptor.SessionInterceptor
import com.fenbezo.chechilpubclient.data.remote.interceptor.TokenAuthenticator

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Returns the builder unbuilt, so provideApi can still attach the authenticator; a client built
 * straight from this has no authenticator.
 */
fun provideClient(
    headerInterceptor: SessionInterceptor
) = OkHttpClient()
    .newBuilder()
    .addInterceptor(headerInterceptor)
    .retryOnConnectionFailure(true)
    .writeTimeout(20, TimeUnit.SECONDS)
    .readTimeout(20, TimeUnit.SECONDS)
    .dispatcher(
        Dispatcher().also {
            // Allows up to 10 concurrent requests to the same host, while the dispatcher's overall
            // limit stays at its default.
            it.maxRequestsPerHost = 10
        }
    )
    .addInterceptor(
        HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BASIC
        }
    )

fun provideApi(okHttpClient: OkHttpClient.Builder, authenticator: TokenAuthenticator): PubClientApi {

    // Changes the passed builder itself, so any other holder of that builder gets this
    // authenticator too.
    okHttpClient.authenticator(authenticator)

    return Retrofit.Builder()
        .baseUrl(System.getProperty("pubclient.backend.url", "https://app.tavern-client.example/api/v1/"))
        .client(okHttpClient.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PubClientApi::class.java)
}

/**
 * Room opens the named database lazily, on first access, not when this returns.
 */
fun provideAppDataDatabase(context: Context): AppDatabase =
    Room.databaseBuilder(context, AppDatabase::class.java, "fenbezo_client_database").build()
