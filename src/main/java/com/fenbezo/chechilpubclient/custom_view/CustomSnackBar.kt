/*
 * Wraps Material Snackbar in two styled variants anchored to a given view. make returns a long
 * snackbar placed at the top, with a close icon instead of action text, and leaves showing it to
 * the caller. makeInContainer inflates item_custom_toast into a transparent snackbar and shows it
 * at once.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenbezo.chechilpubclient.R
import com.google.android.material.snackbar.Snackbar

class CustomSnackBar {
    companion object {

        fun make(view: View, text: String): Snackbar {

            val snackBar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
                .setTextColor(ContextCompat.getColor(view.context, R.color.white))
                .setBackgroundTint(ContextCompat.getColor(view.context, R.color.main_beige))

            val snackTextView =
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            snackTextView.typeface =
                ResourcesCompat.getFont(view.context, R.font.general_font_medium)
            snackTextView.textSize = 16f

            // The cast needs the snackbar view's parent to use FrameLayout params; any other
            // params type makes the as cast throw ClassCastException.
            val params = snackBar.view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            snackBar.view.layoutParams = params

            // An action must be set for the action view to appear and dismiss on tap. Its label is
            // then blanked so only the end-side close icon shows.
            snackBar.setAction("Close") {
                snackBar.dismiss()
            }
            val actionTextView =
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)

            actionTextView.text = ""
            val closeIcon = view.context.getDrawable(R.drawable.ic_close)
            closeIcon?.setTintMode(PorterDuff.Mode.SRC_ATOP)
            actionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, closeIcon, null)

            return snackBar
        }

        fun makeInContainer(context: Context, view: View, text: String) {
            val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            val snackbarRoot =
                LayoutInflater.from(context).inflate(R.layout.item_custom_toast, null)
            val customTvText = snackbarRoot.findViewById<TextView>(R.id.tvText)
            val customBtnClose = snackbarRoot.findViewById<ImageButton>(R.id.ibClose)

            // An empty string keeps whatever text the inflated layout defines.
            if (text.isNotEmpty())
                customTvText.text = text

            customBtnClose.setOnClickListener {
                snackbar.dismiss()
            }

            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
            // Index 0 places the custom view before the snackbar's own content, whose message was
            // made empty.
            snackbarLayout.addView(snackbarRoot, 0)
            snackbar.show()
        }
    }
}
