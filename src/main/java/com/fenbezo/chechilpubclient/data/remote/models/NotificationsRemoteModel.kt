/*
 * Gson-parsed notification list from the server: the items plus the limit, offset and total
 * numbers sent with them.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

data class NotificationsRemoteModel(
    @SerializedName("items")
    val items: List<NotificationRemoteModel>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total")
    val total: Int,
)
