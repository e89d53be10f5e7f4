/*
 * Rebuilds the e-mail code screen's four arguments from a navigation Bundle. None of them is
 * required.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the e-mail code screen; a missing key takes the same default as
 * PhoneEnterFragmentDirections.actionPhoneEnterFragmentToEmailOtpCodeFragment.
 */
data class EmailOtpCodeFragmentArgs(
  val email: String = "",
  val maskedEmail: String = "",
  val countDown: Int = 60,
  val phoneNumber: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailOtpCodeFragmentArgs {
      bundle.classLoader = EmailOtpCodeFragmentArgs::class.java.classLoader
      // Missing keys never throw. For example, a Bundle holding only "maskedEmail" gives empty
      // strings for email and phoneNumber and 60 for countDown.
      return EmailOtpCodeFragmentArgs(
        bundle.getString("email", ""),
        bundle.getString("maskedEmail", ""),
        bundle.getInt("countDown", 60),
        bundle.getString("phoneNumber", "")
      )
    }
  }
}
