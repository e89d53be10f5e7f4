/*
 * Holds one page of a paged campaign list: the items plus the limit, offset and total the server
 * reports.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.remote.models.campaign.ItemCampaignRemoteModel
import com.google.gson.annotations.SerializedName

data class CampaignsRemoteModel(
    @SerializedName("items")
    val items: List<ItemCampaignRemoteModel>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total")
    val total: Int
)
