/*
 * Holds profile fields for Gson to serialize, with gender sent as an integer and birthday as a
 * plain string.
 */
package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * No date format is checked here, so birthday must already be in whatever form the server expects.
 */
data class RegisterRequestModel(
    @field:SerializedName("birthday")
    val birthday: String,
    @field:SerializedName("gender")
    val gender: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("preferred_restaurant_id")
    val preferredRestaurantId: Int
)
