/*
 * Gson model of a promotion gift, which can be converted into a GiftEntity.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.local.database.entities.GiftEntity
import com.google.gson.annotations.SerializedName

data class GiftRemoteModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("promotion")
    val promotion: PromotionRemoteModel
) {
    /**
     * Keeps only the id, the promotion's image and the promotion's product, each converted through
     * its own toEntity.
     */
    fun toEntity() = GiftEntity(id, promotion.imageUrl.toEntity(), promotion.product.toEntity())
}
