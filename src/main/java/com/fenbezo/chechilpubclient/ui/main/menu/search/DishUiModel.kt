package com.fenbezo.chechilpubclient.ui.main.menu.search

/**
 * A dish row: number is the quantity already in the cart, bonuses the client's available bonuses.
 */
data class DishUiModel(
    val id: Int,
    val name: String,
    val price: Int,
    val imageUrl: String,
    val number: Int,
    val bonuses: Int
)
