/*
 * Gson model for a notification's type, with campaignId left null when its key is absent.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("type")
    val type: String,
    @SerializedName("campaign_id")
    var campaignId: String? = null
)
