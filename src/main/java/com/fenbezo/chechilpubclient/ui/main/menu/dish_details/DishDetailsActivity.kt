/*
 * Hosts DishDetailsFragment in a screen with a transparent status bar, and gives that fragment its
 * no-connection and progress views by toggling visibility on the activity binding. Callers start
 * it through open, which packs the dish id, dish count and user bonuses into the intent.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.dish_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class DishDetailsActivity : BaseActivityWithFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
    }

    override fun fragment() = DishDetailsFragment::class.java

    /**
     * Each call replaces the reload listener, and a tap runs onRefresh first and then hides the
     * no-connection view.
     */
    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh()
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    override fun hideProgress() {
        binding.progress.gone()
    }

    companion object {
        /**
         * These extra keys are the ones DishDetailsFragment reads from its arguments.
         */
        fun open(activity: Activity, dishId: Int, dishNumber: Int, userBonuses: Int) {
            val intent = Intent(activity, DishDetailsActivity::class.java)
                .apply {
                    putExtra("KEY_DISH_ID", dishId)
                    putExtra("DISH_NUMBER", dishNumber)
                    putExtra("KEY_USER_BONUSES", userBonuses)
                }
            activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim)
            activity.startActivity(intent)
        }
    }
}
