/*
 * Switches the button between an enabled look and a disabled look, using setStateButton. true
 * restores the filled background_main_button drawable with white text; false swaps in the
 * button_border outline with beige text.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.fenbezo.chechilpubclient.R

class CustomMainButton(context: Context, attributeSet: AttributeSet) :
    AppCompatButton(context, attributeSet) {


    fun setStateButton(state: Boolean) {
        if (state) {
            isEnabled = state
            background = null
            setBackgroundResource(R.drawable.background_main_button)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            isEnabled = state
            background = ContextCompat.getDrawable(context, R.drawable.button_border)
            setTextColor(ContextCompat.getColor(context, R.color.main_beige))
            // An alpha of 80 out of 255 leaves the outline at roughly 31% opacity.
            this.background.alpha = 80
        }
    }
}
