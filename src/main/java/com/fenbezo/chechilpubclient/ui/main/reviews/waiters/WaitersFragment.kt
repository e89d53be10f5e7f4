/*
 * Lists the waiters of the restaurant named in the review passed to this screen, and lets the user
 * pick one for that review. On view creation it sets up back handling and the toolbar, then asks
 * `UserReviewsViewModel` to load the waiters while a progress indicator shows. Each list from
 * `waitersLiveData` hides the progress and shows either an empty-list label or a new adapter.
 * Picking a waiter stores it in the navigation argument's review, then opens review creation with
 * that review.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.waiters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantWaiterModel
import com.fenbezo.chechilpubclient.databinding.FragmentWaitersListBinding
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class WaitersFragment : BaseFragment<FragmentWaitersListBinding>() {

    private val viewModel : UserReviewsViewModel by viewModel()
    private val args : WaitersFragmentArgs by navArgs()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentWaitersListBinding =
        FragmentWaitersListBinding
            .inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press and the toolbar arrow both navigate up the same way.
        setOnBackPressed { findNavController().navigateUp() }
        initUi()
        initObservers()
    }

    /**
     * Progress is shown before the load starts. `handleWaitersList` hides it again, and failures
     * go to `simpleFailureHandler` instead.
     */
    private fun initObservers() = with(viewModel){
        showProgress()
        loadRestaurantWaiters(args.review.restaurant.id)
        observe(this@WaitersFragment, waitersLiveData, ::handleWaitersList)
        observe(this@WaitersFragment, failure, ::simpleFailureHandler)
    }

    private fun handleWaitersList(waitersData : List<RestaurantWaiterModel>?) {
        hideProgress()
        // The progress is hidden even when the list is null, but the empty label and the list are
        // left unchanged.
        waitersData ?: return
        if (waitersData.isEmpty()) {
            binding?.tvEmptyList?.visibility = View.VISIBLE
        } else {
            binding?.tvEmptyList?.visibility = View.GONE
            binding?.list?.apply {
                // Each list that arrives gets a new adapter that replaces the previous one, rather
                // than updating it.
                val adapter = WaitersAdapter(requireContext())
                adapter.setAllItems(waitersData)
                adapter.onClick(::onWaiterClick)
                this.adapter = adapter
            }
        }
    }

    private fun initUi() =
        binding?.toolBar?.run {
            tvLabelToolBar.text = getString(R.string.waiters_page_title)
            btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }

    private fun onWaiterClick(item: RestaurantWaiterModel) {
        // The waiter is written into the review held by the arguments before navigating, so the
        // review passed on already carries the chosen waiter.
        args.review.waiter = item
        findNavController().navigate(
            WaitersFragmentDirections
                .actionWaitersFragmentToReviewCreateFragment(args.review.restaurant, args.review))
    }

}
