package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable with all it holds (OrderInternalData and its parts), so it can be written out whole.
 */
data class CurrentOrderData(
    @SerializedName("message")
    val message: OrderInternalData? = OrderInternalData()
) : Serializable
