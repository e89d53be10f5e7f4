/*
 * Shows one user review passed in through navigation arguments. The restaurant header, date,
 * comment and photos are filled straight from that argument, while the waiter is filled only after
 * the view model reloads the review by its id. onViewCreated runs initUi before initObservers, so
 * the fixed parts are drawn before the request starts and the progress indicator appears. The
 * loaded review's waiter is written back into the argument object, and setupWaiter reads it from
 * there. Photos go into a ViewPager2 carousel with margins, scaling and a page indicator.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.databinding.FragmentReviewsDetailsBinding
import com.fenbezo.chechilpubclient.tools.DateTool
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import kotlin.math.abs

class ReviewDetailsFragment : BaseFragment<FragmentReviewsDetailsBinding>() {
    private val viewModel by viewModel<UserReviewsViewModel>()
    private val dateTool by inject<DateTool>()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentReviewsDetailsBinding {
        return FragmentReviewsDetailsBinding.inflate(inflater, container, false)
    }

    private val args: ReviewDetailsFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back does the same as the toolbar arrow: it navigates up instead of the default
        // back handling.
        setOnBackPressed{
            findNavController().navigateUp()
        }
        initUi()
        initObservers()
    }

    private fun initObservers() {
        // The load starts before the observers are attached, and progress stays visible until
        // handleReviewData is called.
        viewModel.loadReview(args.userReview.id)
        showProgress()

        observe(viewModel.reviewDetailsLiveData, ::handleReviewData)
        observe(viewModel.failure, ::simpleFailureHandler)
    }

    /**
     * A null review sets the waiter to null, so setupWaiter then leaves the waiter views in their
     * layout state.
     */
    private fun handleReviewData(review: UserReview?) {
        hideProgress()
        args.userReview.waiter = review?.waiter
        setupWaiter()
    }

    private fun initUi() {
        binding?.apply {
            tvDelete.setOnClickListener { onDeleteReview() }
            btnToolBarArrowBack.setOnClickListener { findNavController().navigateUp() }

            setupRestaurantView(this)
            tvDate.text = dateTool.getDateWithMonthName(args.userReview.createdAt)
            // When comment is null, the description keeps whatever text the layout gives it.
            args.userReview.comment?.apply {
                tvDescription.text = this
            }

            setupImgs()
        }
    }


    private fun setupRestaurantView(binding: FragmentReviewsDetailsBinding) {
        binding.restaurantView.btnDetails.setOnClickListener {
        }
        binding.restaurantView.root.setOnClickListener {
        }
        PhotoLoaderTool.load(args.userReview.restaurant.headerImage.url, binding.restaurantView.ivPhoto)

        binding.restaurantView.tvCreatedDate.isVisible = false
        binding.restaurantView.tvRestaurantAddress.text = args.userReview.restaurant.address

    }

    private fun setupWaiter() {
        // A waiter id of -1 is handled the same as having no waiter.
        if (args.userReview.waiter != null && args.userReview.waiter?.id != -1) {
            binding?.tvWaiterLabel?.isVisible = true
            binding?.tvWaiterName?.isVisible = true
            // The non-null assertion relies on the check above, which reads the same argument
            // object.
            binding?.tvWaiterName?.text = args.userReview.waiter!!.fullName
        }
    }

    private fun setupImgs() {
        // Only image1 decides whether the carousel is shown; if it is null, image2 and image3 are
        // not displayed even when they are set.
        if (args.userReview.image1 == null) {
            binding?.viewPager?.isVisible = false
            binding?.indicator?.isVisible = false
        } else {
            // An existing adapter means the pages, transformer, indicator and page callback are
            // already set up, so none of them are added a second time.
            if (binding?.viewPager?.adapter == null) {
                // Null images and images with empty URLs are dropped; for example image1 and
                // image3 set with image2 null gives two pages, which turns the indicator on.
                val image = listOfNotNull(args.userReview.image1, args.userReview.image2, args.userReview.image3).filter { it.url.isNotEmpty() }
                setupCarousel(image.size)
                val viewPager = binding?.viewPager
                if (viewPager != null) {
                    val adapter = CarouselRVAdapter(requireContext())
                    adapter.setAllItems(image)
                    viewPager.adapter = adapter
                }
            }

        }
    }

    private fun setupCarousel(pagesNum: Int) {
        binding?.viewPager?.isVisible = true
        setupCarouselImageTransformation()
        setupCarouselIndicator(pagesNum)
    }


    private fun setupCarouselImageTransformation() {
        // Turning off clipping and keeping up to three pages attached lets the neighbouring pages
        // show beside the current one; ViewPager2's first child is its internal RecyclerView,
        // whose overscroll glow is switched off.
        binding?.viewPager?.apply {
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        val transformer = CompositePageTransformer()
        // The 40 dp margin is converted to pixels with the system density, e.g. 40 × 2.75 = 110
        // px.
        transformer.addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
        // Side pages shrink vertically to 80% of the centered page
        transformer.addTransformer { page, position ->
            page.scaleY = ((1 - abs(position)) * 0.2f + 0.8f)
        }
        // Worked values: position 0 gives scale 1.0, ±0.5 gives 0.9 and ±1 gives 0.8.
        binding?.viewPager?.setPageTransformer(transformer)
    }

    private fun setupCarouselIndicator(pagesNum: Int) {
        // With zero or one page the indicator stays hidden, and no page callback is registered.
        if (pagesNum < 2) {
            binding?.indicator?.isVisible = false
        } else {
            binding?.indicator?.isVisible = true
            binding?.viewPager?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding?.indicator?.animatePageSelected(position)
                }
            })
            binding?.indicator?.setViewPager(binding?.viewPager)

            // The indicator starts with dot 0 selected, which matches the pager's first page;
            // later changes arrive through onPageSelected.
            binding?.indicator?.createIndicators(pagesNum, 0);
        }
    }

    private fun onDeleteReview() {
    }
}
