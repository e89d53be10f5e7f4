/*
 * Gson model of a dish bought with bonuses, which can be converted into a GiftDishEntity.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.local.database.entities.GiftDishEntity
import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON "bonuses" value is read into price, so price here counts bonuses.
 */
data class GiftDishRemoteModel(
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
    val weight: Int,
    @SerializedName("code")
    val code: String
) {
    /**
     * The arguments are positional, so their order must match GiftDishEntity's constructor; the
     * image is converted through its own toEntity.
     */
    fun toEntity() = GiftDishEntity(id, description, imageUrl.toEntity(), name, price, weight, code)
}
