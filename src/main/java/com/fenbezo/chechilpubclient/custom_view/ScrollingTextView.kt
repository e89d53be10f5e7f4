/*
 * Keeps a TextView marquee scrolling without real focus by reporting itself focused at all times.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")
class ScrollingTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {
    // Always reports focus so the marquee keeps running
    override fun isFocused(): Boolean = true

    override fun onFocusChanged(
        focused: Boolean, direction: Int, previouslyFocusedRect:
        Rect?
    ) {
        // isFocused() is overridden to return true, so this check and the one in
        // onWindowFocusChanged always pass, and both focus callbacks still reach the superclass.
        if (isFocused()) super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (isFocused()) super.onWindowFocusChanged(hasWindowFocus)
    }

}
