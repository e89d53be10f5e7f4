/*
 * Declares the Room database that holds the client, menu-dish and shopping-cart tables. Room
 * generates the concrete class, and it also generates the three DAO getters that callers use for
 * queries. Columns whose types are not plain, such as lists of nested entities, are stored as text
 * through the converters registered on the class.
 */
package com.fenbezo.chechilpubclient.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenbezo.chechilpubclient.data.local.database.converters.CategoryConverter
import com.fenbezo.chechilpubclient.data.local.database.converters.GiftConverter
import com.fenbezo.chechilpubclient.data.local.database.converters.ImageUrlConverter
import com.fenbezo.chechilpubclient.data.local.database.converters.ItemDishConverter
import com.fenbezo.chechilpubclient.data.local.database.dao.ClientDao
import com.fenbezo.chechilpubclient.data.local.database.dao.MenuDao
import com.fenbezo.chechilpubclient.data.local.database.dao.ShopCartDao
import com.fenbezo.chechilpubclient.data.local.database.entities.ClientEntity
import com.fenbezo.chechilpubclient.data.local.database.entities.DishEntity
import com.fenbezo.chechilpubclient.data.local.database.entities.ShopCartEntity

/**
 * Schema version 1 with no exported schema file. Any change to an entity needs a higher version
 * and a migration or destructive fallback when the database is built, or Room fails to open the
 * existing file.
 */
@Database(entities = [ClientEntity::class, DishEntity::class, ShopCartEntity::class], version = 1, exportSchema = false)
@TypeConverters(GiftConverter::class, ItemDishConverter::class, ImageUrlConverter::class, CategoryConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract val clientDao: ClientDao
    abstract val menuDao: MenuDao
    abstract val shopCartDao: ShopCartDao
}
