package com.fenbezo.chechilpubclient.ui.main.editPhone

import android.app.Activity
import android.content.Intent
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ActivityWithFragmentBinding

class EditPhoneOtpActivity : BaseActivityWithFragment() {

    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, EditPhoneOtpActivity::class.java)
            activity.startActivity(intent)
            // The fade animations must be set right after starting the activity to replace the
            // default transition.
            activity.overridePendingTransition(
                R.anim.anim_fade_in_activity,
                R.anim.anim_fade_out_activity
            )
        }
    }

    /**
     * The base activity reports progress and connection state here, and this host shows both on
     * its shared layout.
     */
    override fun hideProgress() {
        (binding as ActivityWithFragmentBinding).progress.gone()
    }

    override fun showProgress() {
        (binding as ActivityWithFragmentBinding).progress.visible()
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        (binding as ActivityWithFragmentBinding).itemNoConnection.root.visible()
        (binding as ActivityWithFragmentBinding).itemNoConnection.btnReload.setOnClickListener {
            onRefresh()
            hideNoConnection(); }
    }

    override fun hideNoConnection() {
        (binding as ActivityWithFragmentBinding).itemNoConnection.root.gone()
    }

    /**
     * The base activity hosts this fragment class as its only content.
     */
    override fun fragment(): Class<EditPhoneOtpFragment> = EditPhoneOtpFragment::class.java
}
