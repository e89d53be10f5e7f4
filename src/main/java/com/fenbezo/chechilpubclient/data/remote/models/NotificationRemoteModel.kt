/*
 * Gson model for one notification; createdAt stays raw text, and data, which may be null, holds
 * untyped extra fields.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class NotificationRemoteModel(
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("data")
    val data: Map<String, Any>?
)
