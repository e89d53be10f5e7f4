/*
 * City entry; isSelected has no SerializedName, so Gson maps it by its field name.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import com.google.gson.annotations.SerializedName

data class ReviewCity (
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    var isSelected: Boolean? = false,
        )
