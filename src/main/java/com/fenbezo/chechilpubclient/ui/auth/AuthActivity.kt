/*
 * Hosts the sign-in and registration navigation graph and picks its first screen from the intent
 * extras and the flags kept in SimpleStorage. The base class builds the view from bind() and sets
 * up navigation from the graph and host ids returned here. The start destination comes from
 * provideStartDestination. The activity also shows or hides the progress and no-connection
 * overlays on request. The companion helpers start this activity and then finish the caller.
 */
package com.fenbezo.chechilpubclient.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseNavRootActivity
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.databinding.ActivityNavRootBinding
import org.koin.android.ext.android.getKoin

class AuthActivity : BaseNavRootActivity<ActivityNavRootBinding>() {

    /**
     * Resolved from Koin on first use, not when the activity is constructed.
     */
    private val simpleStorage: SimpleStorage by lazy {
        getKoin().get()
    }

    override fun getStartDestination(): Int = provideStartDestination()

    override fun bind(): ActivityNavRootBinding =
        ActivityNavRootBinding.inflate(layoutInflater)

    override fun getNavGraphId(): Int = R.navigation.auth_nav_grpah

    override fun getNavRootId(): Int = R.id.navHostFrame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_gray)
    }

    /**
     * The timeout flag wins over the registry flag. With neither flag set, the choice depends on
     * whether the onboarding slides were already seen and, before them, a language chosen.
     */
    private fun provideStartDestination(): Int {
        return if (intent.extras?.getBoolean(TIMEOUT_FLAG) == true) R.id.phoneEnterFragment
        else if (intent.extras?.getBoolean(KEY_AUTH_REGISTRY) == true) {
            // Name set and date empty goes to date of birth, and both set goes to geo permission.
            // An empty name goes to input name whatever the date holds.
            if (simpleStorage.getName().isNotEmpty() && simpleStorage.getDateOfBirth()
                    .isEmpty()
            ) R.id.dateOfBirthFragment
            else if (simpleStorage.getName()
                    .isNotEmpty() && simpleStorage.getDateOfBirth().isNotEmpty()
            ) R.id.geoPermissionFragment
            else R.id.inputNameFragment
        } else {
            // Once the slides are seen, the user goes straight to phone entry even if no language
            // flag was ever stored.
            if (simpleStorage.slideIsAlreadySeen()) {
                R.id.phoneEnterFragment
            } else if (!simpleStorage.languageAlreadyChosen()) {
                R.id.languageSelectionFragment
            } else {
                R.id.onBoardingFragment
            }
        }
    }

    override fun hideProgress() {
        binding.progress.gone()
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    override fun showNoConnection(onRefresh: () -> Unit) {
        super.showNoConnection(onRefresh)

        binding.itemNoConnection.root.visible()
        // setOnClickListener replaces any earlier listener, so only the most recent onRefresh
        // runs. Each click runs it first and then hides the overlay.
        binding.itemNoConnection.btnReload.setOnClickListener {
            onRefresh.invoke()
            hideNoConnection()
        }
    }

    override fun hideNoConnection() {
        binding.itemNoConnection.root.gone()
    }

    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            // Back from geo permission closes the whole activity rather than returning to the
            // earlier registration steps.
            R.id.geoPermissionFragment -> {
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    companion object {
        /**
         * Public so callers can put it into the intent. When true, it takes priority over every
         * other start rule.
         */
        const val TIMEOUT_FLAG = "AFTER_SESSION_EXPIRED"

        private const val KEY_AUTH_REGISTRY = "KEY_AUTH_REGISTRY"

        /**
         * Sets no extras, so the start screen comes from the onboarding branch.
         */
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, AuthActivity::class.java))
            activity.finish()
        }

        fun openForRegistry(activity: Activity) {
            activity.startActivity(
                Intent(activity, AuthActivity::class.java).apply {
                    putExtra(KEY_AUTH_REGISTRY, true)
                }
            )
            activity.finish()
        }
    }
}
