/*
 * Describes one cart line as a dish, its count, a total price and a gift flag, and converts it to
 * the remote line model.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import com.fenbezo.chechilpubclient.data.remote.models.ItemDishRemoteModel

data class ItemDishesEntity(
    var number: Int,
    val dish: DishEntity,
    val totalPrice: Int,
    val isGift: Boolean
) {
    fun toModel(): ItemDishRemoteModel {
        return ItemDishRemoteModel(
            number = number,
            dish = dish.toModel(),
            totalPrice = totalPrice,
            isGift = isGift
        )
    }
}
