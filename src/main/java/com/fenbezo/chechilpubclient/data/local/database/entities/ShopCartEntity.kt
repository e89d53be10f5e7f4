/*
 * Defines the Room table shopCart, one row per cart keyed by id, and converts a row back to the
 * remote cart model by mapping each line and gift.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel

@Entity(tableName = "shopCart")
data class ShopCartEntity(
    @PrimaryKey
    val id: Int,
    val availableBonuses: Int,
    val barcode: String,
    val itemProducts: List<ItemDishesEntity>,
    val totalPrice: Int,
    val gifts: List<GiftEntity>,
) {
    /**
     * The id is not passed on, and the gifts list fills the field named gift.
     */
    fun toModel(): ShopCartRemoteModel {
        return ShopCartRemoteModel(
            availableBonuses = availableBonuses,
            barcode = barcode,
            itemProducts = itemProducts.map { item -> item.toModel() },
            totalPrice = totalPrice,
            gift = gifts.map { it.toModel() }
        )
    }
}
