/*
 * Room row for a gift dish, shaped like a dish without a category, with a mapper to the remote
 * gift model.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenbezo.chechilpubclient.data.remote.models.GiftDishRemoteModel

@Entity(tableName = "giftDish")
data class GiftDishEntity(
    @PrimaryKey
    val id: Int,
    val description: String,
    val imageUrl: ImageUrlEntity,
    val name: String,
    val price: Int,
    val weight: Int,
    val code: String
) {
    /**
     * Copies each field directly, except the image, which is converted by its own toModel.
     */
    fun toModel(): GiftDishRemoteModel {
        return GiftDishRemoteModel(
            description = this.description,
            id = this.id,
            imageUrl = this.imageUrl.toModel(),
            name = this.name,
            price = this.price,
            weight = this.weight,
            code = this.code
        )
    }

}
