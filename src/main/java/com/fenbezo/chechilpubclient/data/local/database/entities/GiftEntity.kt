/*
 * Holds a stored gift as its id, image links and dish, and rebuilds the remote gift model from
 * them.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import com.fenbezo.chechilpubclient.data.remote.models.GiftRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.PromotionRemoteModel

data class GiftEntity(
    val id: Int,
    val imageUrlEntity: ImageUrlEntity,
    val dish: GiftDishEntity,
) {
    fun toModel(): GiftRemoteModel {
        // The dish and image are nested inside a promotion object, which the stored entity keeps
        // flat.
        return GiftRemoteModel(
            id = id,
            promotion = PromotionRemoteModel(
                product = dish.toModel(),
                imageUrl = imageUrlEntity.toModel()
            )
        )
    }


}
