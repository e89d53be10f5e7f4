/*
 * Describes one campaign as the server's JSON sends it, with Gson mapping each field by its
 * @SerializedName key. Nested header image, gift, product and category parts reuse other remote
 * models. Fields typed with ? may be absent or null in a reply.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.fenbezo.chechilpubclient.data.remote.models.image.ImageUrlRemoteModel
import com.google.gson.annotations.SerializedName

/**
 * availableFrom and availableUntil are kept as raw strings and are not parsed here. Gson does not
 * apply Kotlin default values or enforce non-null types when it builds a class without a no-arg
 * constructor, so a missing key can leave a field null anyway.
 */
data class CampaignRemoteModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("detailed_description")
    val detailedDescription: String,
    @SerializedName("available_from")
    val availableFrom: String,
    @SerializedName("available_until")
    val availableUntil: String?,
    @SerializedName("header_image")
    val headerImage: ImageUrlRemoteModel,
    @SerializedName("button_type")
    val buttonType: String?,
    @SerializedName("bonus_received")
    val bonusReceived: Boolean?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("gift")
    val gift: GiftRemoteModel? = null,
    @SerializedName("position_id")
    val positionId: Int? = null,
    @SerializedName("product")
    val product: GiftDishRemoteModel? = null,
    @SerializedName("category")
    val category: ItemCategoryRemoteModel? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null
)
