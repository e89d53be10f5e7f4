/*
 * Gson model for one gallery entry, which wraps the image object read from the "image" key.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

data class GalleryImageRemoteModel(
    @SerializedName("image")
    val image: ImageUrlRemoteModel,
)
