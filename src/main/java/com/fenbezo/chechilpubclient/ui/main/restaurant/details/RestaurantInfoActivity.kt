/*
 * Hosts RestaurantInfoFragment as a screen started through open(), which passes the restaurant id
 * as an Int extra under KEY_REST_ID; the show and hide overrides toggle the progress and
 * no-connection views on the binding.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment

class RestaurantInfoActivity : BaseActivityWithFragment() {
    /**
     * The status bar is made transparent only after super.onCreate, so the base class setup runs
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
    }

    /**
     * Each call replaces the reload listener, so only the latest onRefresh runs, and the overlay
     * hides after that callback returns.
     */
    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh.invoke()
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

    override fun fragment(): Class<RestaurantInfoFragment> = RestaurantInfoFragment::class.java

    override fun hideProgress() {
        binding.progress.gone()
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    companion object{
        const val KEY_REST_ID = "restaurantId"

        fun open(context: Context, restId: Int){
            val intent = Intent(context, RestaurantInfoActivity::class.java)
            intent.putExtra(KEY_REST_ID, restId)
            context.startActivity(intent)
        }
    }
}
