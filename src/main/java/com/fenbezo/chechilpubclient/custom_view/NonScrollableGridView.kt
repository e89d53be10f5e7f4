/*
 * Makes a GridView grow to show all its rows instead of scrolling when its height is wrap_content.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

class NonScrollableGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridView(context, attrs, defStyle) {

    @SuppressLint("WrongConstant")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A wrap_content height is replaced by AT_MOST a huge size so the grid measures every row.
        // Shifting Int.MAX_VALUE right by 2 keeps that size within the bits a MeasureSpec leaves
        // beside its two mode bits.
        super.onMeasure(
            widthMeasureSpec,
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                MeasureSpec.AT_MOST
            ) else heightMeasureSpec
        )
    }
}
