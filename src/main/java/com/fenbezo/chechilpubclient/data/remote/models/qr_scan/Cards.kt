/*
 * Holds one saved card entry that Gson reads from JSON; every field defaults to null, so an absent
 * key leaves that field null.
 */
package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cards(

    @SerializedName("pg_status")
    var pgStatus: String ?= null,

    @SerializedName("pg_card_token")
    var pgCardToken: String ?= null,

    @SerializedName("pg_card_hash")
    var pgCardHash: String ?= null,

    @SerializedName("created_at")
    var createdAt: String ?= null
) : Serializable
