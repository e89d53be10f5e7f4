package com.fenbezo.chechilpubclient.data.local.database

import androidx.room.RoomDatabase
import com.fenbezo.chechilpubclient.data.local.database.dao.ClientDao
import com.fenbezo.chechilpubclient.data.local.database.dao.MenuDao
import com.fenbezo.chechilpubclient.data.local.database.dao.ShopCartDao

/**
 * Exposes one DAO per table group. Room generates the implementation.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val clientDao: ClientDao
    abstract val menuDao: MenuDao
    abstract val shopCartDao: ShopCartDao
}
