/*
 * Lists the client's saved cards and deletes one on tap. onViewCreated subscribes to the card list
 * and to failures, shows progress and asks the view model for the cards. Every list answer,
 * whether the first load or the reply to a deletion, goes through handleCards, which hides
 * progress, toggles the empty state and builds a new adapter.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.adapters.DeleteCardAdapter
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.GetSavedCardsList
import com.fenbezo.chechilpubclient.databinding.FragmentDeleteCardBinding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The client's saved cards; tapping a card deletes it, and the server answers with the cards
 * left, or the empty state when none remain.
 */
class DeleteCardFragment : BaseFragment<FragmentDeleteCardBinding>() {

    /**
     * Scoped to this fragment (viewModel, not sharedViewModel), so it is not the instance
     * QrScanFragment shares with other screens.
     */
    private val viewModel by viewModel<QRScanViewModel>()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDeleteCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnToolBarArrowBack?.setOnClickListener { findNavController().navigateUp() }
        observe(viewModel.getSavedCardInfo, ::handleCards)
        viewModel.failure.observe(viewLifecycleOwner, ::simpleFailureHandler)
        showProgress()
        viewModel.getSavedCard()
    }

    private fun handleCards(data: GetSavedCardsList?) {
        // A null answer returns before hideProgress, so the progress indicator stays up.
        data ?: return
        hideProgress()
        binding?.run {
            // Both empty-state views show only for an empty list, for example once the last card
            // has been deleted.
            icUserDontHaveCard.isVisible = data.cards.isEmpty()
            tvUserDontHaveCard.isVisible = data.cards.isEmpty()
            userCardList.adapter = DeleteCardAdapter(requireContext(), data.cards).apply {
                onClick { card ->
                    card.pgCardToken?.let {
                        showProgress()
                        viewModel.deleteSavedCards(it)
                    }
                }
            }
        }
    }
}
