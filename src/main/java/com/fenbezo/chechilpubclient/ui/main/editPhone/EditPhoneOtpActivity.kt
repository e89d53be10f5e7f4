/*
 * Hosts EditPhoneOtpFragment, named by fragment(), and supplies the progress and no-connection
 * overlays from the activity's binding. open starts it from another activity with a fade
 * transition.
 */
package com.fenbezo.chechilpubclient.ui.main.editPhone

import android.app.Activity
import android.content.Intent
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class EditPhoneOtpActivity : BaseActivityWithFragment() {

    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, EditPhoneOtpActivity::class.java)
            activity.startActivity(intent)
            // The override has to follow startActivity directly to apply to this launch.
            activity.overridePendingTransition(
                R.anim.anim_fade_in_activity,
                R.anim.anim_fade_out_activity
            )
        }
    }

    override fun hideProgress() {
        binding.progress.gone()
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        // Each call replaces the previous listener. The overlay hides right after onRefresh is
        // called, so a repeated failure has to show it again.
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh()
            hideNoConnection(); }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

    override fun fragment(): Class<EditPhoneOtpFragment> = EditPhoneOtpFragment::class.java
}
