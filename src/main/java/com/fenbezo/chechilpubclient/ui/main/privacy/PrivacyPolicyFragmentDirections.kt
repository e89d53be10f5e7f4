/*
 * Exposes the navigation action from the privacy policy fragment to the profile root fragment; the
 * private constructor leaves only the companion factory.
 */
package com.fenbezo.chechilpubclient.ui.main.privacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

class PrivacyPolicyFragmentDirections private constructor() {
  companion object {
    fun actionPrivacyPolicyFragmentToProfileRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_privacyPolicyFragment_to_profileRootFragment)
  }
}
