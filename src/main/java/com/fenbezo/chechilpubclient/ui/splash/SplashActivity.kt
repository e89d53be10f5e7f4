/*
 * Splash screen that applies the saved language and then routes the user. With no stored token it
 * waits one second and opens the auth screen. Otherwise it asks the shared view model for the
 * profile, and the observed result decides between the main screen and registration. A network
 * failure shows a retry panel; any other failure clears the cart and opens auth.
 */
package com.fenbezo.chechilpubclient.ui.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldara.exception.Failure
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.visible
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.tools.LocaleTool
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    internal val viewModel by viewModel<SharedViewModel>()
    private val storage by inject<SimpleStorage>()

    private lateinit var noConnectionLayout: ConstraintLayout
    private lateinit var btnReload: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is inflated after the language has been
        // applied.
        checkLanguage()
        setContentView(R.layout.activity_splash_screen)

      initObservers()
      checkNextScreen()
      noConnectionLayout = findViewById(R.id.itemNoConnection)
      btnReload = findViewById(R.id.btnReload)
    }

  private fun initObservers() {
    observe(this, viewModel.profileInfoLiveData, ::handleProfileInfo)
    observe(this, viewModel.failure) { failure ->
      when(failure){
        is Failure.NetworkConnection -> showNoConnection { viewModel.getProfileInfo() }
        else -> {
          viewModel.clearCart()
          AuthActivity.open(this@SplashActivity)
        }
      }
    }
  }

  private fun showNoConnection(onRefresh: () -> Unit) {
    noConnectionLayout.visible()
    // Tapping reload repeats the profile request and hides the panel; if the network fails again,
    // the failure observer shows the panel again.
    btnReload.setOnClickListener {
      onRefresh()
      hideNoConnection()
    }
  }

  private fun hideNoConnection() {
    noConnectionLayout.gone()
  }

  internal fun handleProfileInfo(profile: ClientRemoteModel?) {
    // A null profile leads to no navigation. The main screen opens only when birthday and gender
    // are non-blank and a preferred restaurant is set; otherwise the user is sent to registration.
    profile?.let {
      if (!it.birthday.isNullOrBlank() && !it.gender.isNullOrBlank() && it.preferredRestaurant != null) {
        if (checkIntentHasCampaignData()) onIntentHasCampaignData() else MainActivity.openAnimated(this)
      } else {
        AuthActivity.openForRegistry(this)
      }
    }
  }

  /**
   * Both extras must be present, but the value of "event" is never checked.
   */
  private fun checkIntentHasCampaignData() =
      intent?.getStringExtra("campaign_id") != null && intent?.getStringExtra("event") != null

  private fun onIntentHasCampaignData() {
    // An empty campaign id falls back to the plain main screen; a non-empty one is passed through
    // toInt.
    val campaignId = intent?.getStringExtra("campaign_id") ?: ""
    if (campaignId.isNotEmpty())
      MainActivity.openForCampaign(this, campaignId.toInt())
    else
      MainActivity.openAnimated(this)
  }

    private fun checkLanguage() {
        LocaleTool(storage).setupLanguage(this)
    }

    private fun checkNextScreen() {
        if (storage.getUserToken().isBlank()) {
          // The timer lasts 1000 ms with ticks every 500 ms; onTick does nothing, so only onFinish
          // matters.
          object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
              AuthActivity.open(this@SplashActivity)
            }
          }.start()
        } else {
          viewModel.getProfileInfo()
        }
    }
}
