/*
 * Holds one review as Gson reads it from JSON: its id, rating, optional comment and creation time
 * string.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import com.google.gson.annotations.SerializedName

data class ReviewResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("comment")
    val comment: String?="",
    @SerializedName("created_at")
    val createdAt: String,
)
