/*
 * Checks names and email addresses, either directly or through a TextWatcher on an EditText that
 * reports the result after every edit.
 */
package com.fenbezo.chechilpubclient.tools

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText

class ValidationTool {

    fun isValidName(text: String): Boolean {
        // Allows Latin and Cyrillic letters, including Ukrainian ones, plus dots, apostrophes,
        // hyphens and whitespace. The trimmed text must also be longer than one character, so "A"
        // and " A " fail.
        val field = "^[a-zA-ZА-Яа-яЁёЇїІіЄєҐґ.'\\-\\s]+\$"
        return text.matches(field.toRegex()) && text.trim().length > 1

    }

    fun isValidEmail(text: String): Boolean {
        // Uses Android's Patterns.EMAIL_ADDRESS and also rejects blank text.
        return Patterns.EMAIL_ADDRESS.matcher(text).matches() && !text.isBlank()
    }

    /**
     * Each call adds another listener, so calling it twice on one field delivers every result
     * twice.
     */
    fun validateEmailOnTextChanged(editText: EditText, result: (isValid: Boolean) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                result.invoke(isValidEmail(s.toString()))
            }
        })
    }

    /**
     * Runs isValidName on the full text after each edit, with the same listener stacking as the
     * email variant.
     */
    fun validateNameOnTextChanged(editText: EditText, result: (isValid: Boolean) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                result.invoke(isValidName(s.toString()))
            }
        })
    }


}
