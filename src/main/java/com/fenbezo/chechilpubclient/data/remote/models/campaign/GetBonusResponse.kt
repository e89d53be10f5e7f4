package com.fenbezo.chechilpubclient.data.remote.models.campaign

import com.google.gson.annotations.SerializedName

/**
 * responseCode 200 means the bonus was credited.
 */
data class GetBonusResponse(
    @SerializedName("response_code")
    val responseCode: Int
)
