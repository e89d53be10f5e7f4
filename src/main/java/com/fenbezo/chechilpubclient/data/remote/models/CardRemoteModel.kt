/*
 * Describes a card reply from JSON: barcode, bonus balance, all cashback levels with the current
 * one, optional gifts, and whole-number expense and savings totals.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * gifts is the only nullable field, so a reply without gifts leaves it null rather than an empty
 * list.
 */
data class CardRemoteModel(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("bonuses")
    val bonuses: Int,
    @SerializedName("cashback_levels")
    val cashbackLevels: List<CashbackLevelRemoteModel>,
    @SerializedName("current_cashback_level")
    val currentCashbackLevel: CurrentCashbackLevelRemoteModel,
    @SerializedName("gifts")
    val gifts: List<GiftRemoteModel>?,
    @SerializedName("total_expenses")
    val totalExpenses: Int,
    @SerializedName("total_savings")
    val totalSavings: Int
)
