/*
 * Holds the login payload that Gson serializes, with the code property sent under the JSON key
 * password.
 */
package com.fenbezo.chechilpubclient.data.remote.models.requests

import com.google.gson.annotations.SerializedName

data class AuthRequestModel(
    @field:SerializedName("email")
    val email: String = "",

    @field:SerializedName("password")
    val code: String,

    @field:SerializedName("phone")
    val phoneNumber: String
)
