/*
 * Hosts the notification list screen: open starts it from any activity, fragment() hands
 * NotificationListFragment to the base class to show, and the progress and no-connection overrides
 * toggle views in the shared binding.
 */
package com.fenbezo.chechilpubclient.ui.main.notifications

import android.app.Activity
import android.content.Intent
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment

class NotificationListActivity : BaseActivityWithFragment() {

    companion object {
        fun open(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    NotificationListActivity::class.java
                )
            )
        }
    }

    override fun fragment() = NotificationListFragment::class.java
    override fun hideProgress() = binding.progress.gone()
    override fun showProgress() = binding.progress.visible()
    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        // Reload runs the caller's refresh first, then hides the no-connection view until
        // showNoConnection is called again.
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh()
            hideNoConnection()

        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

}
