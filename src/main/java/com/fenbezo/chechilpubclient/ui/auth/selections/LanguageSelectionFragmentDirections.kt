/*
 * Offers the argument-free action from language selection to onboarding, the same action id that
 * LanguageSelectionFragment navigates with directly.
 */
package com.fenbezo.chechilpubclient.ui.auth.selections

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

public class LanguageSelectionFragmentDirections private constructor() {
  public companion object {
    public fun actionLanguageSelectionFragmentToOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_languageSelectionFragment_to_onBoardingFragment)
  }
}
