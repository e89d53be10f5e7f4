/*
 * Hosts RestaurantsPagerFragment, paints the status bar gray, and returns the chosen restaurant to
 * the caller.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class RestaurantsPagerActivity  : BaseActivityWithFragment(){

    override fun fragment(): Class<RestaurantsPagerFragment> = RestaurantsPagerFragment::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_gray)
    }

    /**
     * The caller gets RESULT_OK and reads the id from the "REST_ID" extra once this activity
     * finishes.
     */
    fun closeWithResult(restId: Int){
        val intent = Intent()
        intent.putExtra("REST_ID", restId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        // Each call replaces the listener. A tap runs the refresh callback first and then hides
        // the overlay.
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh.invoke()
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }


}
