/*
 * Room calls these two functions to write a CategoryEntity field as Gson JSON text and rebuild it
 * on read, with a fresh Gson instance per call.
 */
package com.fenbezo.chechilpubclient.data.local.database.converters

import androidx.room.TypeConverter
import com.fenbezo.chechilpubclient.data.local.database.entities.CategoryEntity
import com.google.gson.Gson

/**
 * Stores a dish category, its image included, as one JSON text column.
 */
class CategoryConverter {
    @TypeConverter
    fun fromCategory(value: CategoryEntity): String = Gson().toJson(value)

    @TypeConverter
    fun toCategory(value: String): CategoryEntity = Gson().fromJson(value, CategoryEntity::class.java)
}
