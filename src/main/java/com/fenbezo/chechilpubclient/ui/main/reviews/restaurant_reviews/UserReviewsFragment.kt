/*
 * Shows the list of reviews for one restaurant, which arrives as a navigation argument. On view
 * creation it wires the back and toolbar navigation and the add-review button, then asks the view
 * model to load reviews for that restaurant's id and observes the reviews and failure LiveData.
 * Each reviews emission hides the progress indicator, toggles the empty-list label, rewrites every
 * review's createdAt date in place into day.month.year form, and installs a new adapter. Tapping a
 * review opens its details, and the add button opens review creation for the same restaurant.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantReviewsData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.databinding.FragmentUserReviewsListBinding
import com.fenbezo.chechilpubclient.tools.DateTool
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.details.OrderHistoryInfoFragment
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class UserReviewsFragment : BaseFragment<FragmentUserReviewsListBinding>() {

    private val viewModel: UserReviewsViewModel by viewModel()
    private val dateTool: DateTool by inject()

    private val args: UserReviewsFragmentArgs by navArgs()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentUserReviewsListBinding {
        return FragmentUserReviewsListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnBackPressed {
            findNavController().navigateUp()
        }

        initUi()
        initObservers()
    }

    private fun initObservers() {
        // Progress is shown before the load starts; handleReviewsList hides it on any emission,
        // including a null one.
        showProgress()
        viewModel.loadRestaurantReviews(args.restaurant.id)

        with(viewModel) {
            observe(this@UserReviewsFragment, reviewsLiveData, ::handleReviewsList)
            observe(this@UserReviewsFragment, failure, ::simpleFailureHandler)
        }
    }

    private fun handleReviewsList(list: RestaurantReviewsData?) {
        hideProgress()
        // A null payload only hides progress and leaves the list and the empty label as they were.
        list ?: return
        // An empty list shows the empty label and returns before any adapter is set, so the
        // previous adapter stays in place.
        if (list.reviews.isEmpty()) {
            binding?.tvEmptyList?.isVisible = true
            return
        } else {
            binding?.tvEmptyList?.isVisible = false
        }

        // Changes each item's createdAt in place, from an ISO-8601 timestamp with offset to
        // dd.MM.yyyy, before the items go to the adapter.
        list.reviews.map {
            it.createdAt = dateTool.convertToPattern(it.createdAt, "yyyy-MM-dd'T'HH:mm:ssXXX", "dd.MM.yyyy")
        }

        // Each emission builds a fresh adapter, which replaces any earlier one instead of updating
        // it.
        binding?.list?.adapter = UserReviewsAdapter(requireContext()).apply {
            setAllItems(list.reviews)
            onClick(this@UserReviewsFragment::onReviewClick)
        }
    }

    private fun initUi() {
        binding?.apply {
            toolBar.tvLabelToolBar.text = getString(R.string.user_reviews_page_title)
            toolBar.btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
            btnAddReview.setOnClickListener {
                onCreateReviewClick()
            }
        }
    }

    private fun onReviewClick(item: UserReview) {
        // Passes the tapped review along with OrderHistoryInfoFragment.REVIEW_HISTORY_ID to the
        // details screen.
        findNavController().navigate(
            UserReviewsFragmentDirections.actionUserReviewsFragmentToReviewDetailsFragment(item, OrderHistoryInfoFragment.REVIEW_HISTORY_ID)
        )
    }

    private fun onCreateReviewClick() {
        findNavController().navigate(
            UserReviewsFragmentDirections.actionUserReviewsFragmentToReviewCreateFragment(args.restaurant)
        )
    }
}
