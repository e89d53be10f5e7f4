/*
 * Makes a ViewPager ignore touch: it neither intercepts nor consumes events, so pages change only
 * from code such as setCurrentItem, and child views still get their touches.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Return false to prevent swiping
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Return false to prevent swiping
        return false
    }
}
