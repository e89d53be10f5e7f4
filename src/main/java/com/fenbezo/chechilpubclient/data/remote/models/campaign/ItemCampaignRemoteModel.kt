package com.fenbezo.chechilpubclient.data.remote.models.campaign

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

/**
 * One campaign of a list page; the full campaign is loaded by id.
 */
data class ItemCampaignRemoteModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("header_image")
    val headerImage: ImageUrlRemoteModel,
    @SerializedName("type")
    val type: String,
    @SerializedName("available_until")
    val availableUntil: String?
)
