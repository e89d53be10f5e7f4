package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Confirmation body; like AuthRequestModel, the code goes under the JSON key "password".
 */
data class PasswordRequestModel(
    @field:SerializedName("password")
    val code: String
)
