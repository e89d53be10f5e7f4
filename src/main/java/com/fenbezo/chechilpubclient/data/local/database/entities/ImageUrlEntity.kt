/*
 * Holds two image link strings that default to empty and maps them field for field to the remote
 * image model.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel

data class ImageUrlEntity(
    val lg: String = "",
    val md: String = ""
) {
    fun toModel() : ImageUrlRemoteModel {
        return ImageUrlRemoteModel(
            lg = lg,
            md = md
        )
    }
}
