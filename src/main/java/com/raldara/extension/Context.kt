package com.raldara.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Info of the active network, or null when there is none.
 */
@Suppress("DEPRECATION")
fun Context.getNetworkInfo(): NetworkInfo? =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
