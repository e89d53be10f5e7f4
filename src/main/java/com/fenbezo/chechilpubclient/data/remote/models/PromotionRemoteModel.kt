/*
 * Pairs a gift dish with its image URL, read by Gson from the "product" and "image_url" keys.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

data class PromotionRemoteModel(
    @SerializedName("product")
    val product: GiftDishRemoteModel,
    @SerializedName("image_url")
    val imageUrl: ImageUrlRemoteModel,
)
