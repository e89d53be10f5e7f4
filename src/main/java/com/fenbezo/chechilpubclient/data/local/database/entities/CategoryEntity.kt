/*
 * Room row for a menu category that can be turned into the remote category model.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenbezo.chechilpubclient.data.remote.models.ItemCategoryRemoteModel

@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey
    val _id: Int,
    val _name: String,
    val _imageUrl: ImageUrlCategoryEntity
){
    /**
     * Maps fields one to one, converting the nested image URL through its own toModel.
     */
    fun toModel(): ItemCategoryRemoteModel {
        return ItemCategoryRemoteModel(
            id = _id,
            name = _name,
            imageUrl = _imageUrl.toModel()
        )
    }
}
