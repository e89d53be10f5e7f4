/*
 * Room row holding the client's profile, loyalty data and restaurant preference in the client
 * table.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "client")
data class ClientEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,

    val phone: String,

    val email: String = "",

    val name: String = "",

    val gender: String = "",

    val birthday: String = "",

    val unreadNotification: Boolean = false,

    val barcode: String,

    val bonuses: Int = 0,

    val currentCashbackPercent: Int,

    val preferredRestaurantId: Int?,

    val address: String = "",

    val restaurantHeader: String = ""
)
