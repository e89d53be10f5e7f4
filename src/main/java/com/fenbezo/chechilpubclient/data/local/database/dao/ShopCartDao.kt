/*
 * Stores the shopping cart in Room; inserts replace a row with the same key and clearCart deletes
 * every row.
 */
package com.fenbezo.chechilpubclient.data.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenbezo.chechilpubclient.data.local.database.entities.ShopCartEntity

@Dao
interface ShopCartDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShopCart(cart: ShopCartEntity)

    @Query("DELETE FROM shopCart")
    fun clearCart()

    /**
     * LiveData emits again after table changes, and yields null when the table is empty.
     */
    @Query("SELECT * FROM shopCart LIMIT 1")
    fun getCurrentShopCart(): LiveData<ShopCartEntity?>
}
