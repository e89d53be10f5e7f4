/*
 * Parcelable opening hours for one day; the times stay as the raw JSON strings and are not parsed.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayRemoteModel(
    @SerializedName("day_number")
    val dayNumber: Int,
    @SerializedName("open_from")
    val openFrom: String,
    @SerializedName("open_until")
    val openUntil: String
) : Parcelable
