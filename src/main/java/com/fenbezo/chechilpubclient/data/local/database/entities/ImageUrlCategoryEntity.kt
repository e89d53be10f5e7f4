/*
 * Stores two image link strings, empty unless given, and copies them into the remote image model.
 */
package com.fenbezo.chechilpubclient.data.local.database.entities

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel

data class ImageUrlCategoryEntity(
    val _lg: String = "",
    val _md: String = ""
) {
    /**
     * The prefixed fields map across by name: _lg fills lg and _md fills md.
     */
    fun toModel(): ImageUrlRemoteModel {
        return ImageUrlRemoteModel(
            lg = _lg,
            md = _md
        )
    }
}
