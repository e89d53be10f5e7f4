/*
 * Turns an edit text into a masked day/month/year field and, after every edit, reports whether the
 * entered date is accepted. A maskara listener formats the text first. A second watcher then
 * copies the masked and unmasked forms into public fields and passes onDateChanged true only when
 * the mask is complete and isValidDate accepts the text. Validation checks the day and month
 * ranges, parses the dd/MM/yyyy pattern, rejects dates before the minimum and applies an age
 * check. The isInvalid and showError callbacks fire as side effects of those checks.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.santalu.maskara.Mask
import com.santalu.maskara.MaskChangedListener
import com.santalu.maskara.MaskStyle

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class CustomDateEditText(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {


    /**
     * Captured once when the view is created, so the age check compares against that moment rather
     * than the time of each edit.
     */
    private val currentDate: Calendar = Calendar.getInstance()
    private var minDate = GregorianCalendar(1910, Calendar.JANUARY, 1).time
    private var maxDate: Date = currentDate.time
    private val format = "dd/MM/yyyy"
    var onDateChanged: (Boolean) -> Unit = {}
    var isInvalid: () -> Unit = {}
    var showError: () -> Unit = {}
    var unMaskedDate: String = ""
    var maskedDate: String = ""

    init {
        validateDate()
    }

    private fun validateDate() {
        val mask = Mask("__/__/____", '_', MaskStyle.COMPLETABLE)
        val listener = MaskChangedListener(mask)

        // Registered before the validating watcher, so the mask state that watcher reads already
        // reflects the current edit.
        this.addTextChangedListener(listener)

        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                unMaskedDate = listener.unMasked
                maskedDate = listener.masked
                onDateChanged(listener.isDone && isValidDate(listener.masked))
            }
        })
    }

    private fun isValidDate(dateStr: String): Boolean {
        var isValid = false
        try {
            // The fixed offsets assume the masked dd/MM/yyyy layout, and any failure here leaves
            // the result false. Text that is too short or not numeric throws, and the exception is
            // caught below.
            val day = dateStr.subSequence(0, 2).toString().toInt()
            val month = dateStr.subSequence(3, 5).toString().toInt()
            if (day > 31 || month > 12) {
                showError()
            } else {
                val inputDate = dateStr.toDate(format)
                if (inputDate == null) {
                    isValid = false
                } else {
                    isValid =
                        !isDataBefore(inputDate) && isAgeMoreEighteen(inputDate)
                }
            }
        } catch (e: Exception) {
        }
        return isValid
    }

    /**
     * Compares only the calendar year, then the month and day. A year difference above 18 returns
     * true at once. A difference below 18, including a future date, calls isInvalid and returns
     * false. Exactly 18 returns true only if the birth month, or the day within the same month, is
     * earlier than today's, so a birthday falling today yields false.
     */
    private fun isAgeMoreEighteen(inputDate: Date): Boolean {
        val calendarDate = Calendar.getInstance()
        calendarDate.time = inputDate

        var result = true

        val inputYear = calendarDate.get(Calendar.YEAR)
        val inputMonth = calendarDate.get(Calendar.MONTH)
        val inputDay = calendarDate.get(Calendar.DAY_OF_MONTH)

        val currentYear = currentDate.get(Calendar.YEAR)
        val currentMonth = currentDate.get(Calendar.MONTH)
        val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)

        val yearsDiff = currentYear - inputYear
        if (yearsDiff <= 18) {
            if (yearsDiff == 18) {
                if (inputMonth < currentMonth) {
                    return result
                }
                if (inputMonth == currentMonth) {
                    if (inputDay < currentDay) {
                        return result
                    }
                    isInvalid()
                }
            } else {
                isInvalid()
            }
            result = false
        }
        return result
    }

    private fun isDataBefore(
        inputDate: Date
    ): Boolean {
        var result = false

        if (inputDate.before(minDate)) {
            result = true
            isInvalid()
        }
        return result
    }

    fun String.toDate(format: String): Date? {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        var date: Date? = null
        try {
            date = dateFormat.parse(this)
        } catch (e: Exception) {

        }
        return date
    }

    fun Date.toString(format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(this)
    }
}
