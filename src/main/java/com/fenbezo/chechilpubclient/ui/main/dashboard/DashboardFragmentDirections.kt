/*
 * Builds the navigation directions for each action that leaves the dashboard destination, and
 * callers get them only through the companion's factory functions because the constructor is
 * private. Actions without arguments wrap their action id in ActionOnlyNavDirections. The
 * gift-and-card and news-details actions use private data classes that write their one argument
 * into a new Bundle on every read of arguments. The profile action is passed on to
 * MainNavGraphDirections.
 */
package com.fenbezo.chechilpubclient.ui.main.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R

class DashboardFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flowType compare equal, and both report the
   * same action id.
   */
  private data class ActionDashboardFragmentToGiftAndCardFragment(
    val flowType: String = "main"
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_giftAndCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiver finds the value under the "flowType" key, so the key and the value type
        // must stay in step with what it reads.
        result.putString("flowType", this.flowType)
        return result
      }
  }

  private data class ActionDashboardFragmentToNewsDetailsFragment(
    val newItemId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_newsDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("newItemId", this.newItemId)
        return result
      }
  }

  companion object {
    fun actionDashboardFragmentToNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_notificationListFragment)

    fun actionDashboardFragmentToBonusInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_bonusInfoFragment)

    /**
     * The default "main" is the same as the data class default, so calling with no argument gives
     * a Bundle holding flowType "main".
     */
    fun actionDashboardFragmentToGiftAndCardFragment(flowType: String = "main"): NavDirections =
        ActionDashboardFragmentToGiftAndCardFragment(flowType)

    fun actionDashboardFragmentToNewsNestedGraph2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_news_nested_graph2)

    fun actionDashboardFragmentToNewsDetailsFragment(newItemId: Int): NavDirections =
        ActionDashboardFragmentToNewsDetailsFragment(newItemId)

    /**
     * This is the graph-wide profile action, offered here so the dashboard can reach it through
     * its own directions class.
     */
    fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
