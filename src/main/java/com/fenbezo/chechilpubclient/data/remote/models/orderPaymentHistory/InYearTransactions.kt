/*
 * Holds one month label and that month's transactions from the payment history JSON. It is
 * Serializable, like the history data that contains it.
 */
package com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InYearTransactions(
    @SerializedName("month") var month: String? = null,
    @SerializedName("transactions") var transactions: List<Transactions> = listOf()
) : Serializable
