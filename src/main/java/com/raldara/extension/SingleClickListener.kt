/*
 * Click listener that drops clicks arriving within CLICK_INTERVAL_MS of the last accepted one;
 * subclasses handle clicks in onSingleClick.
 */
package com.raldara.extension

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener : View.OnClickListener {
    private var lastNotifyTime: Long = 0

    override fun onClick(v: View) {
        val uptimeMillis = SystemClock.uptimeMillis()
        // If a click is accepted at 1000 ms, one at 1400 is ignored without resetting the timer,
        // and one at 1501 is accepted.
        if (uptimeMillis - lastNotifyTime <= CLICK_INTERVAL_MS) {
            return
        }

        lastNotifyTime = uptimeMillis
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)

    companion object {
        const val CLICK_INTERVAL_MS = 500
    }
}
