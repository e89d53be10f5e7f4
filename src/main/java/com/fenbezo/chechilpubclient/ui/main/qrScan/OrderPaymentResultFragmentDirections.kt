/*
 * Exposes the one action out of the payment result screen, which reuses the graph-wide action to
 * the profile root.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections

class OrderPaymentResultFragmentDirections private constructor() {
  companion object {
    fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
