/*
 * Gson reads filename, url and a list of filter strings; a missing filters key leaves an empty
 * list.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import com.google.gson.annotations.SerializedName

data class Image (
    @SerializedName("filename" ) var filename : String?       = null,
    @SerializedName("filters"  ) var filters  : List<String>  = emptyList(),
    @SerializedName("url"      ) var url      : String?       = null
)
