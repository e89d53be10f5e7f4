/*
 * Room row for a cached menu dish, with its image and category stored as nested entities, and a
 * mapper back to the remote dish model.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishRemoteModel

@Entity(tableName = "dish")
data class DishEntity(
    @PrimaryKey
    val id: Int,
    val description: String,
    val imageUrl: ImageUrlEntity,
    val name: String,
    val price: Int,
    val weight: Int,
    val category: CategoryEntity,
    val code: String
) {
    /**
     * Builds the remote model field by field, passing the category and the image through their own
     * toModel calls.
     */
    fun toModel(): DishRemoteModel {
        return DishRemoteModel(
            id = this.id,
            name = this.name,
            description = this.description,
            price = this.price,
            category = this.category.toModel(),
            imageUrl = this.imageUrl.toModel(),
            weight = this.weight,
            code = this.code,
        )
    }
}
