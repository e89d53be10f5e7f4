/*
 * Lets Room keep a List<GiftEntity> in one text column. Gson writes the list as JSON when storing
 * it and parses it back when reading.
 */
package com.fenbezo.chechilpubclient.data.local.database.converters

import androidx.room.TypeConverter
import com.fenbezo.chechilpubclient.data.local.database.entities.GiftEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GiftConverter {
    @TypeConverter
    fun fromGiftList(value: List<GiftEntity>) : String {
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the generic element type GiftEntity, which
        // List::class alone would lose to erasure.
        val type = object : TypeToken<List<GiftEntity>>(){}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toGiftList(value: String) : List<GiftEntity> {
        val gson = Gson()
        val type = object : TypeToken<List<GiftEntity>>(){}.type
        return gson.fromJson(value, type)
    }
}
