package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Profile update body; Gson omits null fields, so only the fields set are changed.
 */
data class UpdateProfileRequestModel(
    @field:SerializedName("phone")
    val phone: String? = null,
    @field:SerializedName("email")
    val email: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("preferred_restaurant_id")
    val preferRestaurantId: Int? = null
)
