/*
 * Gson model for one menu product; price is filled from the JSON key bonuses, and unlike the
 * category and dish models it has no toEntity mapping.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

data class ItemProductMenuRemoteModel(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: ImageUrlRemoteModel,
    @SerializedName("name")
    val name: String,
    @SerializedName("bonuses")
    val price: Int,
    @SerializedName("weight")
    val weight: Int
)
