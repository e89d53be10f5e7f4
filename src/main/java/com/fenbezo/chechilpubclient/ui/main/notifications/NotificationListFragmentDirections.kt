/*
 * Builds the navigation actions that leave the notification list. Each factory returns a
 * NavDirections whose action id picks the destination and whose bundle carries the arguments. The
 * news-detail action packs the campaign id under newItemId, and the profile action comes from
 * MainNavGraphDirections.
 */
package com.fenbezo.chechilpubclient.ui.main.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R

class NotificationListFragmentDirections private constructor() {
    private data class ActionNotificationListFragmentToNewsDetailsFragment(
        val newItemId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_newsDetailsFragment

        /**
         * The bundle is rebuilt on every read, so each navigation gets a fresh one holding
         * newItemId.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("newItemId", this.newItemId)
            return result
        }
    }

    companion object {
        fun actionNotificationListFragmentToNewsDetailsFragment(newItemId: Int): NavDirections =
            ActionNotificationListFragmentToNewsDetailsFragment(newItemId)

        fun actionToProfileRootFragment(): NavDirections =
            MainNavGraphDirections.actionToProfileRootFragment()
    }
}
