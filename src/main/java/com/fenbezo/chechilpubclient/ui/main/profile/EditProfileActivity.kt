/*
 * Hosts EditProfileFragment in a single-fragment activity, tints the status bar once base setup is
 * done, and overrides the inherited no-connection handling with an overlay from the shared binding
 * that its reload button dismisses.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ActivityWithFragmentBinding
import androidx.core.content.ContextCompat

class EditProfileActivity : BaseActivityWithFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_gray)
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        binding.itemNoConnection.root.visible()

        // Each call replaces the previous listener, so only the latest onRefresh runs; the overlay
        // is hidden right after that callback returns.
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh()
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

    override fun fragment(): Class<EditProfileFragment> = EditProfileFragment::class.java

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, EditProfileActivity::class.java))
        }
    }
}
