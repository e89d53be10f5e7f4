package com.fenbezo.chechilpubclient.data.remote.models.qr_scan

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, as its Cards are, so it can pass between screens.
 */
data class GetSavedCardsList(
    @SerializedName("cards")
    var cards: List<Cards> = emptyList(),
): Serializable
