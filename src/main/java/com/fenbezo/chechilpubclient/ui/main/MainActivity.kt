/*
 * Hosts the main navigation graph. The bottom bar is bound to the NavController, and the QR button
 * opens the scanner and shows how many dishes the current cart holds. Fragments reach this
 * activity through openMenu and the two result setters. onActivityResult later sends payment
 * results to those callbacks by request code. The companion openers choose the start destination
 * through intent extras, and they always finish the caller.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.NavigationUI
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseNavRootActivity
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ActivityMainBinding
import com.fenbezo.chechilpubclient.ui.main.qrScan.ADD_G_WALLET_REQUEST_CODE
import com.fenbezo.chechilpubclient.ui.main.qrScan.LOAD_PAYMENT_DATA_REQUEST_CODE
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Host of main_nav_graph: bottom tabs (dashboard, menu, reviews, profile) and the QR button,
 * which opens the table QR scanner.
 */
class MainActivity : BaseNavRootActivity<ActivityMainBinding>() {

    private val sharedViewModel: SharedViewModel by viewModel()
    /**
     * setOnGPayResult replaces this callback. The empty default drops a result when no screen has
     * registered.
     */
    private var onGPayResult: (Int, Intent?) -> Unit = { _, _ -> }
    private var onAddGoogleWallet: (Int, Intent?) -> Unit = { _, _ -> }

    override fun bind(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun getNavGraphId(): Int = R.navigation.main_nav_graph

    override fun getNavRootId(): Int = R.id.navHostFrame

    /**
     * openForReview starts on the reviews tab, which reads "orderId" / "hasReview"; otherwise the
     * dashboard, which reads "campaignId".
     */
    override fun getStartDestination(): Int =
        if (intent.hasExtra(KEY_ORDER_ID)) R.id.reviewsRootFragment else R.id.dashboardFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on, selecting a bottom item navigates to the destination with the same id.
        // That is why openMenu only has to change selectedItemId.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        binding.fabQr.onClick = { navController.navigate(R.id.qrScanFragment) }
        // The QR button counts the bonus cart's dishes; with no stored cart the server's is asked for
        sharedViewModel.currentShopCartLiveData.observe(this) { cart ->
            if (cart == null) sharedViewModel.loadShopCartRemote()
            else binding.fabQr.setDishCount(cart.itemProducts.sumOf { it.number })
        }
    }

    fun openMenu() {
        // The change goes through the bottom-navigation binding set up in onCreate, so it
        // navigates exactly like a tap on the menu tab.
        binding.bottomNavigation.selectedItemId = R.id.menuRootFragment
    }

    /**
     * Only the latest callback is kept; registering again replaces the earlier one.
     */
    fun setOnGPayResult(onResult: (Int, Intent?) -> Unit) {
        onGPayResult = onResult
    }

    fun setOnAddGoogleWallet(onResult: (Int, Intent?) -> Unit) {
        onAddGoogleWallet = onResult
    }

    /**
     * Google Pay answers to the activity it was resolved with, so its results are handed to the
     * payment screen that registered for them.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code gets only the super call.
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> onGPayResult(resultCode, data)
            ADD_G_WALLET_REQUEST_CODE -> onAddGoogleWallet(resultCode, data)
        }
    }

    override fun hideProgress() {
        binding.progress.gone()
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        // Each call sets a new reload listener, so only the latest onRefresh runs when the button
        // is pressed. The overlay hides right after.
        super.showNoConnection(onRefresh)
        binding.itemNoConnection.root.visible()
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh.invoke()
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

    companion object {
        private const val KEY_CAMPAIGN_ID = "campaignId"
        /**
         * The presence of this key alone chooses the reviews tab. For example,
         * openForCampaign(activity, 5) sets only campaignId, so the dashboard starts.
         */
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_HAS_REVIEW = "hasReview"

        /**
         * Each opener finishes the caller, so back from the main screen does not return to it.
         */
        fun open(activity: Activity) = start(activity, Intent(activity, MainActivity::class.java))

        fun openAnimated(activity: Activity) {
            open(activity)
            // This runs after open has called startActivity, so the fade replaces the default
            // transition of that launch.
            activity.overridePendingTransition(R.anim.anim_fade_in_activity, R.anim.anim_fade_out_activity)
        }

        fun openForCampaign(activity: Activity, campaignId: Int) = start(
            activity, Intent(activity, MainActivity::class.java).putExtra(KEY_CAMPAIGN_ID, campaignId)
        )

        fun openForReview(activity: Activity, orderId: Int, hasReview: Boolean) = start(
            activity, Intent(activity, MainActivity::class.java)
                .putExtra(KEY_ORDER_ID, orderId)
                .putExtra(KEY_HAS_REVIEW, hasReview)
        )

        /**
         * All openers share this step: each builds a fresh intent with its own extras and then
         * starts it the same way.
         */
        private fun start(activity: Activity, intent: Intent) {
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
