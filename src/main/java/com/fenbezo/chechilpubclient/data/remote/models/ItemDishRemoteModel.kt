/*
 * Gson model for one dish line in a response; toEntity copies number, totalPrice (read from the
 * total_bonuses key) and isGift, and converts the nested dish with its own toEntity.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.local.database.entities.ItemDishesEntity
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishRemoteModel
import com.google.gson.annotations.SerializedName

data class ItemDishRemoteModel(
    @SerializedName("number")
    var number: Int,
    @SerializedName("menu_item")
    val dish: DishRemoteModel,
    @SerializedName("total_bonuses")
    val totalPrice: Int,
    @SerializedName("is_gift")
    val isGift: Boolean
) {
    fun toEntity() = ItemDishesEntity(
        number = number,
        dish = dish.toEntity(),
        totalPrice = totalPrice,
        isGift = isGift
    )

}
