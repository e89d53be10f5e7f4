/*
 * Formats a phone number as it is typed, as a TextWatcher on the given EditText. On each change,
 * onTextChanged picks a mask from the first two characters and the edit position. It then caps
 * input length at that mask and inserts the mask's separators. Finally it writes the result back
 * with itself detached and reports through onStopValid whether the text length matches the mask.
 */
package com.fenbezo.chechilpubclient.tools

import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class PhoneTextFormatter(editText: EditText?) : TextWatcher {

    private var editText: EditText? = editText
    /**
     * In the mask, 'x' marks a typed character, and any other character is inserted at that
     * position; the mask is reassigned on every change.
     */
    private var pattern: String = "xxxxxxxxxxxxxxxxx"
    private var textInputLayout: TextInputLayout? = null

    init {
        // Assumes the EditText sits two levels inside a TextInputLayout, which this class only
        // uses to clear its error.
        textInputLayout = editText?.parent?.parent as TextInputLayout
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clear error
        textInputLayout?.error = ""

        val newText = StringBuilder(s!!)

        // Example: "+791" edited at index 3 selects the +7 mask. An edit starting at index 2
        // always gets the five-group mask. Two or fewer characters get the default mask.
        if (s.length > 2 && start != 2) {
            val prefix: String = s.subSequence(0, 2).toString()
            if (prefix == "+7") {
                pattern = "xx xxx xxx xxxx"
                editText?.filters = arrayOf<InputFilter>(DigitsPhoneFilter(), LengthFilter(pattern.length))
            } else if (prefix == "+3") {
                pattern = "xxxx xx xxx xx xx"
                editText?.filters = arrayOf<InputFilter>(DigitsPhoneFilter(), LengthFilter(pattern.length))
            } else {
                pattern = "xxxxxxxxxxxxxxxxx"
                editText?.filters = arrayOf<InputFilter>(DigitsPhoneFilter(), LengthFilter(pattern.length))
            }
        } else if (start == 2) {
            pattern = "xx xxx xxx xx xx"
            editText?.filters = arrayOf<InputFilter>(DigitsPhoneFilter(), LengthFilter(pattern.length))
        } else {
            pattern = "xxxx xxxxxxxxxxxxx"
            editText?.filters = arrayOf<InputFilter>(DigitsPhoneFilter(), LengthFilter(pattern.length))
        }

        // The range is fixed before any insert. So with the +7 mask, "+791" becomes "+7 91": at i
        // = 2 the mask's space differs from '9' and is inserted.
        if (s.length > 3) {
            for (i in 0 until newText.length) {
                val currentPatternChar: Char = pattern[i]
                if (currentPatternChar != 'x' && currentPatternChar != newText[i]) {
                    newText.insert(i, currentPatternChar)
                }
            }
            // Detaching first stops setText from re-entering onTextChanged; the caret then moves
            // to the end.
            editText?.removeTextChangedListener(this)
            editText?.setText(newText)

            editText?.let {
                it.setSelection(it.text.length)
            }
            editText?.addTextChangedListener(this)
        }

        // Fires on every change, true only when the length equals the current mask's length.
        if (s.length == pattern.length) {
            onStopValid(true)
        } else {
            onStopValid(false)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Set by the caller; the default ignores the result.
     */
    var onStopValid: (isValid: Boolean) -> Unit = { }

}
