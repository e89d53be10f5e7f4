package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A data class, so two restaurants of one city carry equal city objects.
 */
data class CityRemoteModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
