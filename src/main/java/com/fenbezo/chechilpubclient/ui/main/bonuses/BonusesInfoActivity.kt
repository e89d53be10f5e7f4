/*
 * A standalone activity that hosts BonusInfoFragment through BaseActivityWithFragment, which picks
 * the fragment from fragment(). Callers launch it with open. The activity also shows and hides its
 * own no-connection overlay.
 */
package com.fenbezo.chechilpubclient.ui.main.bonuses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class BonusesInfoActivity : BaseActivityWithFragment() {
    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, BonusesInfoActivity::class.java)
            // The animation override is applied through the calling activity, before
            // startActivity.
            activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()

    }

    override fun fragment() = BonusInfoFragment::class.java

    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        // The listener is replaced on each call, so only the latest onRefresh runs. The overlay is
        // hidden right after the callback fires.
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh()
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

}
