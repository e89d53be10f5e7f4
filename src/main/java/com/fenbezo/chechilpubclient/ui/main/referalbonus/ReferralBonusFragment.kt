/*
 * Shows the client's referral bonus balance. Once the view exists, it asks the view model to load
 * the client profile. Each time the profile LiveData changes, it writes the card's bonus count
 * into the bound layout.
 */
package com.fenbezo.chechilpubclient.ui.main.referalbonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentReferalBonusBinding
import com.fenbezo.chechilpubclient.ui.main.referalbonus.viewmodel.ReferralBonusViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ReferralBonusFragment : BaseFragment<FragmentReferalBonusBinding>() {

    private val viewModel: ReferralBonusViewModel by viewModel()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentReferalBonusBinding {
        return FragmentReferalBonusBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeUI()
        initObservers()
    }

    private fun initObservers() {
        with(viewModel) {
            // Starts the profile request before subscribing; the result arrives through
            // clientInfoLiveData, not as a return value.
            getClientInfo()
            observe(clientInfoLiveData, ::handleClientInfo)
        }
    }

    /**
     * Does nothing when binding is null; a null model, card or bonus count shows as the text
     * "null", since toString on a null reference returns that string.
     */
    private fun handleClientInfo(clientRemoteModel: ClientRemoteModel?) = binding?.run {
        tvBonusesAmount.text = clientRemoteModel?.card?.bonuses.toString()
        invitedFriend.tvCountFriend.text = "228 человек"
    }

    private fun initializeUI(): Unit {

    }

}
