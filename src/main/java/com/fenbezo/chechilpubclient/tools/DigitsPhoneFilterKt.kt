/*
 * True for non-null text made only of digits, or containing a plus sign or a space anywhere.
 */
@file:JvmName("DigitsPhoneFilterKt")

package com.fenbezo.chechilpubclient.tools

import android.text.TextUtils

val CharSequence?.isPhoneDigits: Boolean
    get() = this != null && (TextUtils.isDigitsOnly(this) || this.contains("+") || this.contains(" "))
