/*
 * This is the top level of the payment history response. Its JSON transactions key holds month
 * groups, not single transactions.
 */
package com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderPaymentHistoryData (
    @SerializedName("transactions") var transactions: List<InYearTransactions> = listOf()
): Serializable
