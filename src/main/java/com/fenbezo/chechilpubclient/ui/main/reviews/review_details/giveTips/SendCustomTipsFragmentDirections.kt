/*
 * Exposes navigation from this screen to the profile root by delegating to the main graph's global
 * action.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections

class SendCustomTipsFragmentDirections private constructor() {
  companion object {
    fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
