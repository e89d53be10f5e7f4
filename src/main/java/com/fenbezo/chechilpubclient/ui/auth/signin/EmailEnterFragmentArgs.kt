/*
 * Reads the single required phone-number argument back out of a navigation Bundle.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation argument of the e-mail entry screen: the phone number that could not get an SMS.
 */
data class EmailEnterFragmentArgs(
  val phoneNumber: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailEnterFragmentArgs {
      bundle.classLoader = EmailEnterFragmentArgs::class.java.classLoader
      // A missing or null "phoneNumber" key throws rather than giving an empty value, so the
      // screen cannot open without a number.
      val __phoneNumber = bundle.getString("phoneNumber")
          ?: throw IllegalArgumentException("Required argument \"phoneNumber\" is missing or null")
      return EmailEnterFragmentArgs(__phoneNumber)
    }
  }
}
