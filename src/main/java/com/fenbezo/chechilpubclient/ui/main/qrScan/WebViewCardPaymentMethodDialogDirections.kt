/*
 * Forwards to MainNavGraphDirections so the action to the profile root fragment can be taken from
 * this dialog.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections

class WebViewCardPaymentMethodDialogDirections private constructor() {
  companion object {
    fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
