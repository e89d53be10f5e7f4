/*
 * Shows the client's bonus-card figures: current bonuses, total savings, total expenses and
 * cashback percentage, all taken from the profile loaded by the injected ProfileViewModel.
 * onViewCreated sets up observers before the UI, so the profile request and the progress indicator
 * start as soon as the view exists. Results come back through the view model's LiveData.
 * handleProfileInfo fills the text views, and failures go to the base fragment's
 * simpleFailureHandler. The back arrow only forwards to the host activity's back handling.
 */
package com.fenbezo.chechilpubclient.ui.main.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.extension.convertToDecimalString
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentBonusInfoBinding
import com.fenbezo.chechilpubclient.ui.main.profile.ProfileViewModel
import org.koin.android.ext.android.inject

class BonusInfoFragment : BaseFragment<FragmentBonusInfoBinding>() {

    /**
     * Resolved lazily through Koin, on first access in initObservers.
     */
    private val viewModel: ProfileViewModel by inject()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?)=FragmentBonusInfoBinding.inflate(inflater, container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUi()
    }

    private fun initUi(){
        getBinding()?.apply {
            ivArrowBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun initObservers(){
        // The request is sent before the observers are registered, which is fine because LiveData
        // hands its latest value to an observer when it attaches.
        viewModel.getProfileInfo()
        showProgress()

        observe(viewModel.clientLiveData,::handleProfileInfo)
        observe(viewModel.failure,::simpleFailureHandler)
    }

    private fun handleProfileInfo(profile: ClientRemoteModel?){
        // A null emission is ignored and the progress indicator stays visible until a non-null
        // profile arrives.
        if (profile==null) return
        hideProgress()

        getBinding()?.apply {
            tvBonusesAmount.text=getString(R.string.placeholder_tenge,profile.card.bonuses.convertToDecimalString())
            tvAllBonuses.text=getString(R.string.placeholder_tenge,profile.card.totalSavings.convertToDecimalString())
            // The percentage is shown with plain toString, not the decimal formatting used for the
            // money amounts.
            tvCurrentLevel.text=getString(R.string.placeholder_cashback_percenage_for_order,profile.card.currentCashbackLevel.cashbackPercentage.toString())
            tvCurrentSum.text=getString(R.string.placeholder_tenge,profile.card.totalExpenses.convertToDecimalString())

        tvGetBonusHelperText.text=getString(R.string.placeholder_getting_bonus_helper,profile.card.currentCashbackLevel.cashbackPercentage.toString())

        }
    }
}
