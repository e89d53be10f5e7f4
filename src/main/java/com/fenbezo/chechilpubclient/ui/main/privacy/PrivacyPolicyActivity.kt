/*
 * Hosts PrivacyPolicyFragment in a single-fragment activity; the companion open helper builds an
 * explicit intent, requests the default navigation enter and pop-exit animations on the calling
 * activity, then starts this activity.
 */
package com.fenbezo.chechilpubclient.ui.main.privacy

import android.app.Activity
import android.content.Intent
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class PrivacyPolicyActivity : BaseActivityWithFragment() {

    override fun fragment() = PrivacyPolicyFragment::class.java

    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, PrivacyPolicyActivity::class.java)
            activity.overridePendingTransition(
                R.anim.nav_default_enter_anim,
                R.anim.nav_default_pop_exit_anim
            )
            activity.startActivity(intent)
        }
    }
}
