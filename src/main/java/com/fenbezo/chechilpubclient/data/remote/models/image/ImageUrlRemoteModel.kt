package com.fenbezo.chechilpubclient.data.remote.models.image

import android.os.Parcelable
import com.fenbezo.chechilpubclient.data.local.database.entities.ImageUrlCategoryEntity
import com.fenbezo.chechilpubclient.data.local.database.entities.ImageUrlEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelable so it can travel in a Bundle, and Serializable as a part of the orders that are;
 * absent sizes default to empty strings.
 */
@Parcelize
data class ImageUrlRemoteModel(
    @SerializedName("lg") val lg: String = "",
    @SerializedName("md") val md: String = "",
) : Parcelable, Serializable {

    fun toEntity() =
        ImageUrlEntity(
            lg = lg,
            md = md,
        )

    /**
     * Same URLs, mapped to the entity type used for categories rather than dishes.
     */
    fun toCategoryEntity() =
        ImageUrlCategoryEntity(
            _lg = lg,
            _md = md,
        )


}
