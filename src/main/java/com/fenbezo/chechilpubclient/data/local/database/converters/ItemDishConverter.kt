/*
 * Stores a List<ItemDishesEntity> field as one JSON string column. Room calls fromItemDishList
 * when it writes a row and toItemDishList when it reads one.
 */
package com.fenbezo.chechilpubclient.data.local.database.converters

import androidx.room.TypeConverter
import com.fenbezo.chechilpubclient.data.local.database.entities.ItemDishesEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ItemDishConverter {
    @TypeConverter
    fun fromItemDishList(value: List<ItemDishesEntity>) : String {
        val gson = Gson()
        // Both directions build the same TypeToken, so Gson parses each element back as
        // ItemDishesEntity and not as a generic map.
        val type = object : TypeToken<List<ItemDishesEntity>>(){}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toItemDishList(value: String) : List<ItemDishesEntity> {
        val gson = Gson()
        val type = object : TypeToken<List<ItemDishesEntity>>(){}.type
        return gson.fromJson(value, type)
    }
}
