/*
 * Converts date strings between server and display formats with SimpleDateFormat instances built
 * for LocaleTool's stored locale. Two fixed parsers turn full server timestamps into HH:mm times.
 * The shared formatter and simpleFormatter keep whatever pattern was last applied, so every method
 * first applies its input pattern, parses, then applies the output pattern and formats. A string
 * that does not match the input pattern makes parse throw ParseException.
 */
package com.fenbezo.chechilpubclient.tools

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date

class DateTool constructor(localeTool: LocaleTool) {

    companion object {
        const val SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ssZ" // Z -> timezone format
        /**
         * Same as SERVER_DATE plus milliseconds, e.g. seconds followed by ".123"; used only below
         * API 24.
         */
        const val SERVER_DATE_LES_N = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        /**
         * XXX takes offsets like +00:00.
         */
        const val NEW_SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ssXXX" // XXX -> timezone format for this part +00:00
        /**
         * HH is the 24-hour clock, so 14:05 formats as 14:05.
         */
        const val SCHEDULE_DATE = "HH:mm"
        /**
         * Day first, then month, then four-digit year, separated by dashes; the default input for
         * the single-argument conversions below.
         */
        const val SIMPLE_SERVER_DATE = "dd-MM-yyyy"
        const val MONTH_NAME_PATTERN = "MMMM"
        const val NOTIFICATION_DATE_FORMAT = "dd.MM.yyyy"
        const val SIMPLE_NEWS_FORMAT = "dd MMM"
        const val SIMPLE_DISCOUNT_FORMAT = "dd MMM"
        const val USER_FRIENDLY_DATE = "dd MMMM yyyy"
        const val DATE_OF_BIRTH_PATTERN = "dd/mm/yyyy"
    }

    /**
     * Picked once at construction by API level, so it accepts either the plain or the millisecond
     * timestamp form, never both.
     */
    private val serverDateParser: SimpleDateFormat
    private val scheduleDateParser: SimpleDateFormat

    private var formatter: SimpleDateFormat
    private val simpleFormatter: SimpleDateFormat

    init {
        serverDateParser = if (Build.VERSION.SDK_INT >= 24) {
            SimpleDateFormat(SERVER_DATE, localeTool.getStoredLocale())
        } else {
            SimpleDateFormat(SERVER_DATE_LES_N, localeTool.getStoredLocale())
        }

        scheduleDateParser = SimpleDateFormat(SCHEDULE_DATE, localeTool.getStoredLocale())

        // Starts with an empty pattern; each method sets the one it parses with.
        formatter = SimpleDateFormat("", localeTool.getStoredLocale())
        simpleFormatter = SimpleDateFormat(SIMPLE_SERVER_DATE, localeTool.getStoredLocale())
    }

    /**
     * Parse with the server pattern, then format only hours and minutes on the 24-hour clock. The
     * Date() fallback would format the current time.
     */
    fun getDateTextSchedule(serverDate: String): String = scheduleDateParser.format(serverDateParser.parse(serverDate) ?: Date())

    /**
     * Expects SIMPLE_SERVER_DATE input; the output pattern is applied as a localized pattern.
     */
    fun convertToPattern(inputDate: String, expectedPattern: String): String {
        formatter.applyLocalizedPattern(SIMPLE_SERVER_DATE)
        val date = formatter.parse(inputDate) ?: return ""
        formatter.applyLocalizedPattern(expectedPattern)
        return formatter.format(date)
    }

    /**
     * The input pattern goes through applyPattern, so it uses standard pattern letters; only the
     * output pattern is treated as localized.
     */
    fun convertToPattern(inputDate: String, from: String, expectedPattern: String): String {
        formatter.applyPattern(from)
        val date = formatter.parse(inputDate) ?: return ""
        formatter.applyLocalizedPattern(expectedPattern)
        return formatter.format(date)
    }

    /**
     * Always uses SERVER_DATE without milliseconds, whatever the API level, unlike
     * serverDateParser.
     */
    fun parseServerDate(date: String): Date? {
        formatter.applyLocalizedPattern(SERVER_DATE)
        return formatter.parse(date)
    }

    /**
     * MMMM formats the full month name in the stored locale's language.
     */
    fun getMonthName(date: String): String {
        formatter.applyLocalizedPattern(SIMPLE_SERVER_DATE)
        val parsedDate = formatter.parse(date) ?: return ""
        formatter.applyLocalizedPattern(MONTH_NAME_PATTERN)
        return formatter.format(parsedDate)
    }

    /**
     * A NOTIFICATION_DATE_FORMAT string is exactly 10 characters, two for the day, two for the
     * month, four for the year and two dots. Anything longer is read as a timestamp with a
     * "+00:00"-style offset.
     */
    fun getDateWithMonthName(date: String): String {
        if (date.length > 10)
            formatter.applyPattern(NEW_SERVER_DATE)
        else
            formatter.applyLocalizedPattern(NOTIFICATION_DATE_FORMAT)

        val parsedDate = formatter.parse(date) ?: return ""
        formatter.applyLocalizedPattern(USER_FRIENDLY_DATE)
        return formatter.format(parsedDate)
    }

    /**
     * Turns each "/" into "-", so "dd/MM/yyyy" text becomes "dd-MM-yyyy" text; no parsing or
     * validation happens.
     */
    fun convertDateOfBirthToServerFormat(date: String) = date.replace("/", "-", true)

    /**
     * Works on simpleFormatter instead of formatter, with the same reset-parse-reapply sequence.
     */
    fun getUserFriendlyDate(date: String): String {
        simpleFormatter.applyLocalizedPattern(SIMPLE_SERVER_DATE)
        val serverDate = simpleFormatter.parse(date) ?: return ""
        simpleFormatter.applyLocalizedPattern(USER_FRIENDLY_DATE)
        return simpleFormatter.format(serverDate)
    }

    /**
     * Outputs day number and abbreviated month name; getDiscountDate produces the same result.
     */
    fun getNewsDate(date: String): String {
        simpleFormatter.applyLocalizedPattern(SIMPLE_SERVER_DATE)
        val serverDate = simpleFormatter.parse(date) ?: return ""
        simpleFormatter.applyLocalizedPattern(SIMPLE_NEWS_FORMAT)
        return simpleFormatter.format(serverDate)
    }

    fun getDiscountDate(date: String): String {
        simpleFormatter.applyLocalizedPattern(SIMPLE_SERVER_DATE)
        val serverDate = simpleFormatter.parse(date) ?: return ""
        simpleFormatter.applyLocalizedPattern(SIMPLE_DISCOUNT_FORMAT)
        return simpleFormatter.format(serverDate)
    }
}
