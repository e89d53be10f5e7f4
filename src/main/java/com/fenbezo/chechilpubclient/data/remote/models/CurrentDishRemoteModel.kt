/*
 * Gson-mapped model of one dish in an order, with its price, bonus cost, image and category; it is
 * Serializable so it can be written out, which also needs its nested image and category models to
 * be Serializable.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only price and bonuses are nullable, so either one may be missing from the JSON and stay null.
 */
data class CurrentDishRemoteModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("bonuses")
    val bonuses: Int?,
    @SerializedName("image_url")
    val imageUrl: ImageUrlRemoteModel,
    @SerializedName("category")
    val category: ItemCategoryRemoteModel
) : Serializable
