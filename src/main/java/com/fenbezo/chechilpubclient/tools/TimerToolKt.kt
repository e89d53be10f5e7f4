/*
 * Writes a resend countdown message into a TextView from the remaining seconds, for SMS or for
 * email. Each function chooses between minute-only, minute-and-second and second-only string
 * resources. When the count reaches zero, it calls the callback instead.
 */
@file:JvmName("TimerToolKt")

package com.fenbezo.chechilpubclient.tools

import android.widget.TextView
import com.fenbezo.chechilpubclient.R

fun setTimerSmsText(textView: TextView, second: Int, timerEnd: (Boolean) -> Unit) {
    val context = textView.context
    textView.text = ""
    // Above 60 seconds the time is split: 125 gives minute 2 and remainder 5, using the
    // minute-and-second string. 120 is an exact multiple and uses the minute-only string. Exactly
    // 60 falls to the seconds branch.
    if (second > 60) {
        val minute = second / 60
        if (second == (minute * 60)) {
            textView.text = context.getString(R.string.reply_sms_text_minute, minute.toString())
        } else {
            textView.text = context.getString(R.string.reply_sms_text_minute_second,
                    minute.toString(),
                    (second - minute * 60).toString())
        }
    } else {
        // At zero the text stays empty and timerEnd receives true.
        if (second == 0) {
            timerEnd.invoke(second == 0)
        } else {
            textView.text = context.getString(R.string.reply_sms_text_second, second.toString())
        }
    }
}

/**
 * Same rules as setTimerSmsText, using the letter string resources.
 */
fun setTimerEmailText(textView: TextView, second: Int, timerEnd: (Boolean) -> Unit) {
    val context = textView.context
    textView.text = ""
    if (second > 60) {
        val minute = second / 60
        if (second == (minute * 60)) {
            textView.text = context.getString(R.string.reply_letter_text_minute, minute.toString())
        } else {
            textView.text = context.getString(R.string.reply_letter_text_minute_second,
                    minute.toString(),
                    (second - minute * 60).toString())
        }
    } else {
        if (second == 0) {
            timerEnd.invoke(second == 0)
        } else {
            textView.text = context.getString(R.string.reply_letter_text_second, second.toString())
        }
    }
}
