package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so it can pass between screens; Cards must be Serializable too.
 */
data class GetSavedCardsList(
    @SerializedName("cards")
    var cards: List<Cards> = emptyList(),
): Serializable
