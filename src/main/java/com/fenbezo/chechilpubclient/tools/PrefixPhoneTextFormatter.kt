/*
 * Masks typed text into groups of three, three, two and two characters. The constructor disables
 * long press, caps length at the mask's 13 characters and finds the enclosing TextInputLayout.
 * onTextChanged clears its error, inserts the mask's spaces and rewrites the field.
 */
package com.fenbezo.chechilpubclient.tools

import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class PrefixPhoneTextFormatter(editText: EditText?) : TextWatcher {

    private var editText: EditText? = editText
    private var textInputLayout: TextInputLayout? = null
    private var pattern: String = "xxx xxx xx xx"

    init {
        editText?.isLongClickable = false

        editText?.filters = arrayOf<InputFilter>(LengthFilter(pattern.length))
        textInputLayout = editText?.parent?.parent as TextInputLayout
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textInputLayout?.error = ""
        val newText = StringBuilder(s!!)
        // Formatting runs only when characters were added, so deletions are left alone and the
        // user can backspace over spaces. Example: "1234" gets a space inserted at index 3, giving
        // "123 4".
        if (count > 0) {
            for (i in 0 until newText.length) {
                val currentPatternChar: Char = pattern[i]
                if (currentPatternChar != 'x' && currentPatternChar != newText[i]) {
                    newText.insert(i, currentPatternChar)
                }
            }
            // Removing the watcher before setText keeps the rewrite from re-entering
            // onTextChanged; the caret then moves to the end.
            editText?.removeTextChangedListener(this)
            editText?.setText(newText)

            editText?.let {
                it.setSelection(it.text.length)
            }
            editText?.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }


}
