/*
 * Hosts the dish list for one menu category and is started through open, which puts the category
 * name and id into the intent extras. Progress and no-connection states are shown by toggling
 * views in the inherited binding. The reload button runs the caller's refresh and then hides the
 * no-connection view.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.dish_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class DishListActivity : BaseActivityWithFragment() {

    companion object {
        fun open(activity: Activity, categoryName: String, categoryId: String) {
            val intent =
                Intent(activity, DishListActivity::class.java).apply {
                    putExtra("categoryName", categoryName)
                    putExtra("categoryId", categoryId)
                }
            activity.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        // Each call replaces the previous click listener, so a click runs only the most recently
        // passed onRefresh.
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

    override fun fragment(): Class<DishListFragment> =
        DishListFragment::class.java
}
