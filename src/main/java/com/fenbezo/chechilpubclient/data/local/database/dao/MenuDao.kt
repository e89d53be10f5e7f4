/*
 * Room queries over the cached dish table: a list write that overwrites rows sharing an id, a full
 * read, and a lookup by id; unlike ClientDao, none of these are suspend functions.
 */
package com.fenbezo.chechilpubclient.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbezo.chechilpubclient.data.local.database.entities.DishEntity

@Dao
interface MenuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDishes(dishList: List<DishEntity>)

    @Query("SELECT * FROM dish")
    fun getAllDishes(): List<DishEntity>

    @Query("SELECT * FROM dish where id=:dishId")
    fun getDishById(dishId: Int): DishEntity

}
