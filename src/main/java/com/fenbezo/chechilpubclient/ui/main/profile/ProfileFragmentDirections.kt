/*
 * Provides navigation actions for leaving the profile root destination, each returned as a
 * NavDirections to pass to NavController.navigate. Actions without arguments wrap only an action
 * id in ActionOnlyNavDirections. The restaurant-info action also carries an integer argument in a
 * Bundle.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

/**
 * The private constructor stops instances from being created, so callers use only the companion
 * functions.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileRootFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileRootFragment_to_editProfileFragment)

    fun actionProfileRootFragmentToVisitHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileRootFragment_to_visitHistoryFragment)

    /**
     * Returns the argument-carrying class instead of ActionOnlyNavDirections, because this
     * destination needs a restaurant id.
     */
    fun actionProfileRootFragmentToRestaurantInfoFragment(restaurantId: Int): NavDirections =
        ActionProfileRootFragmentToRestaurantInfoFragment(restaurantId)

    fun actionProfileRootFragmentToPrivacyPolicyFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileRootFragment_to_privacyPolicyFragment2)

    fun actionProfileRootFragmentToOrdersHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileRootFragment_to_ordersHistoryFragment)

    fun actionProfileRootFragmentToDeleteCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileRootFragment_to_deleteCardFragment)

    fun actionProfileRootFragmentToAboutCompanyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileRootFragment_to_aboutCompanyFragment)
  }

  /**
   * As a data class, two instances are equal when their restaurantId values match.
   */
  private data class ActionProfileRootFragmentToRestaurantInfoFragment(
    public val restaurantId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileRootFragment_to_restaurantInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("restaurantId", this.restaurantId)
        return result
      }
  }
}
