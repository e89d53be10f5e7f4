/*
 * Hosts GiftFragment in an activity that shows or hides a progress view and a no-connection panel
 * through its view binding. Each companion starter passes a flowType extra, "main" or "auth", and
 * openById also adds GIFT_ID; openAuth replaces the calling activity rather than stacking on it.
 */
package com.fenbezo.chechilpubclient.ui.main.gift

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class GiftActivity : BaseActivityWithFragment() {

    override fun fragment(): Class<GiftFragment> = GiftFragment::class.java

    override fun showProgress() {
        binding.progress.visible()
    }

    override fun hideProgress() {
        binding.progress.gone()
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh()
            // The panel is hidden only after onRefresh returns, so the reload callback runs while
            // the panel is still visible.
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so each creation of this activity ends with a white status
        // bar.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, GiftActivity::class.java)
            intent.putExtra("flowType", "main")
            context.startActivity(intent)
        }

        fun openById(context: Context, giftId: Int) {
            val intent = Intent(context, GiftActivity::class.java)
            intent.putExtra("GIFT_ID", giftId)
            intent.putExtra("flowType", "main")
            context.startActivity(intent)
        }

        fun openAuth(activity: Activity) {
            val intent = Intent(activity, GiftActivity::class.java)
            intent.putExtra("flowType", "auth")
            activity.startActivity(intent)
            // Finishing the caller removes it from the back stack, so going back from the gift
            // screen does not return to it.
            activity.finish()
        }
    }
}
