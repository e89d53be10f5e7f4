/*
 * Accepts a typed or pasted chunk unchanged when isPhoneDigits holds for it and drops the whole
 * chunk otherwise by returning an empty string.
 */
package com.fenbezo.chechilpubclient.tools

import android.text.InputFilter
import android.text.Spanned

class DigitsPhoneFilter : InputFilter {

    override fun filter(source: CharSequence?, start: Int,
                        end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        return if (source != null && source.isPhoneDigits) source else ""
    }
}
