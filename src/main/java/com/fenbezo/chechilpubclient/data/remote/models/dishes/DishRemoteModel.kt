/*
 * Gson fills one dish from JSON. toEntity turns it into a DishEntity for the local database. It
 * converts the nested image and category models through their own toEntity methods, and every
 * other field is copied over as it is.
 */
package com.fenbezo.chechilpubclient.data.remote.models.dishes

import com.fenbezo.chechilpubclient.data.local.database.entities.DishEntity
import com.fenbezo.chechilpubclient.data.remote.models.ItemCategoryRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

data class DishRemoteModel(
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
    @SerializedName("category")
    val category: ItemCategoryRemoteModel,
    @SerializedName("code")
    val code: String,
) {

    /**
     * The entity's price comes from the JSON key bonuses, because that key is mapped to price.
     * Code, weight, name and description pass through unchanged.
     */
    fun toEntity(): DishEntity {
        return DishEntity(
            id = id,
            description = description,
            imageUrl = imageUrl.toEntity(),
            name = name,
            price = price,
            weight = weight,
            category = category.toEntity(),
            code = code
        )
    }
}
