/*
 * Maps the shopping cart JSON response and turns it into a ShopCartEntity for the local database.
 * Each nested dish and gift converts itself through its own toEntity.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.local.database.entities.ShopCartEntity
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "total_bonuses" fills totalPrice, and "gifts" fills gift.
 */
data class ShopCartRemoteModel(
    @SerializedName("available_bonuses")
    val availableBonuses: Int,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("dishes")
    val itemProducts: List<ItemDishRemoteModel>,
    @SerializedName("total_bonuses")
    val totalPrice: Int,
    @SerializedName("gifts")
    val gift: List<GiftRemoteModel>
) {

    fun toEntity(): ShopCartEntity {
        // The first argument is always the literal 0 and is not taken from the response.
        return ShopCartEntity(
            0,
            availableBonuses = availableBonuses,
            barcode = barcode,
            itemProducts = itemProducts.map { it.toEntity() },
            totalPrice = totalPrice,
            gifts = gift.map { it.toEntity() }
        )
    }
}
