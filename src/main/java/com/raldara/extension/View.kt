/*
 * View extensions for visibility, debounced clicks and a long-press reveal. gone() also frees the
 * view's layout space, unlike INVISIBLE.
 */
package com.raldara.extension

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Runs action on a click, dropping clicks that come within CLICK_INTERVAL_MS of the last one.
 */
fun View.onSingleClick(action: () -> Unit) = setOnClickListener(object : SingleClickListener() {
    override fun onSingleClick(v: View) = action()
})

/**
 * Easter egg: a long press on view shows prikolView, which the layout keeps hidden.
 */
fun setPrikol(view: View, prikolView: View) = view.setOnLongClickListener {
    prikolView.visible()
    // Returning true consumes the long press.
    true
}
