/*
 * Lets Room keep an ImageUrlEntity field in a text column: Gson writes it to JSON on save and
 * parses it back on read.
 */
package com.fenbezo.chechilpubclient.data.local.database.converters

import androidx.room.TypeConverter
import com.fenbezo.chechilpubclient.data.local.database.entities.ImageUrlEntity
import com.google.gson.Gson

/**
 * Stores a dish image as one JSON text column.
 */
class ImageUrlConverter {
    @TypeConverter
    fun fromImageUrl(value: ImageUrlEntity): String = Gson().toJson(value)

    @TypeConverter
    fun toImageUrl(value: String): ImageUrlEntity = Gson().fromJson(value, ImageUrlEntity::class.java)
}
