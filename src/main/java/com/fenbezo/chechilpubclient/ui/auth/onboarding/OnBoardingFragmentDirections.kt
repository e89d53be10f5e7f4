/*
 * Exposes the onboarding to phone-entry action as NavDirections with no arguments. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.fenbezo.chechilpubclient.ui.auth.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

class OnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingFragmentToPhoneEnterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_phoneEnterFragment)
  }
}
