/*
 * Reports no connection whenever network information is unavailable.
 */
package com.raldara.platform

import android.content.Context
import com.raldara.extension.getNetworkInfo

class NetworkHandler(private val context: Context) {
    val isConnected: Boolean
        get() = context.getNetworkInfo()?.isConnected ?: false
}
