package com.fenbezo.chechilpubclient.data.remote.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable, OrderInternalData must also be Serializable for this to be written out.
 */
data class CurrentOrderData(
    @SerializedName("message")
    val message: OrderInternalData? = OrderInternalData()
) : Serializable
