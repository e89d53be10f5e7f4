/*
 * Holds the current cashback percentage, read by Gson from cashback_percentage.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class CurrentCashbackLevelRemoteModel(
    @SerializedName("cashback_percentage")
    val cashbackPercentage: Int
)
