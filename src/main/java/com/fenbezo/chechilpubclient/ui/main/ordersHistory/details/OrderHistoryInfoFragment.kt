/*
 * Shows one past order: restaurant address and city, waiter name and photo, dish list, tips,
 * service fee, order sum and total, plus a button for the order's review. onCreateView wires the
 * back handlers, asks OrderHistoryViewModel for the details and subscribes to it and to
 * UserReviewsViewModel. When details arrive, the dish adapter is rebuilt, the review is loaded if
 * the order has one, and the fields are filled. The review LiveData then decides how the review
 * button looks and where it leads.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.databinding.FragmentOrderHistoryDetailsBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.list.OrderHistoryViewModel
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.list.OrdersHistoryFragment
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.ReviewCreateFragmentArgs
import org.koin.android.viewmodel.ext.android.getViewModel
import java.text.NumberFormat
import java.util.Locale

class OrderHistoryInfoFragment : BaseFragment<FragmentOrderHistoryDetailsBinding>() {
    /**
     * Both view models are created on first use through Koin, which happens inside onCreateView.
     */
    private val viewModel by lazy { getViewModel<OrderHistoryViewModel>() }

    private val reviewViewModel by lazy { getViewModel<UserReviewsViewModel>() }

    private var adapter: OrderHistoryInfoDetailsAdapter? = null

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOrderHistoryDetailsBinding = FragmentOrderHistoryDetailsBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupBtns()
        setupObservers()
        setupReviewViewModel()

        return view
    }

    private fun setupBtns() {
        binding?.run {
            // System back and the toolbar arrow both pop the navigation stack.
            setOnBackPressed { findNavController().navigateUp() }

            btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupObservers() {
        // The order id is read from OrdersHistoryFragment.HISTORY_ORDER_ID rather than from
        // OrderHistoryInfoFragmentArgs.
        viewModel.showHistoryDetails(OrdersHistoryFragment.HISTORY_ORDER_ID.toInt())
        observe(this, viewModel.failure, ::simpleFailureHandler)
        // Observing with viewLifecycleOwner drops the subscription when the view is destroyed, so
        // a late result is not delivered to a finished view.
        viewModel.orderHistoryDetailsLiveData.observe(viewLifecycleOwner, ::handleOrderHistoryDetailsLiveData)
    }

    private fun setupReviewViewModel() {
        observe(this, reviewViewModel.failure, ::simpleFailureHandler)
        reviewViewModel.reviewDetailsLiveData.observe(viewLifecycleOwner, ::handleReviewData)
    }

    /**
     * A null review means none exists: the button becomes a filled "leave a review" action that
     * opens review creation for the current order id. Otherwise it becomes an outlined "view
     * review" action that passes the review object and its own id to the review details screen.
     */
    private fun handleReviewData(value: UserReview?) {
        if (value == null) {
            binding?.btnIsHaveReview?.text = "Оставить отзыв"
            binding?.btnIsHaveReview?.setTextColor(Color.WHITE)
            binding?.btnIsHaveReview?.setBackgroundResource(R.drawable.background_main_button)

            binding?.btnIsHaveReview?.setOnClickListener {
                val args = ReviewCreateFragmentArgs(orderId = OrdersHistoryFragment.HISTORY_ORDER_ID.toInt())
                findNavController().navigate(R.id.reviewCreateFragment, args.toBundle())
            }
        } else {
            binding?.btnIsHaveReview?.text = "Посмотреть отзыв"
            binding?.btnIsHaveReview?.setTextColor(Color.BLACK)
            binding?.btnIsHaveReview?.setBackgroundResource(R.drawable.outline_button_background)

            binding?.btnIsHaveReview?.setOnClickListener {
                val action = OrderHistoryInfoFragmentDirections.actionOrderHistoryDetailsFragmentToReviewDetailsFragment2(value, value.id)
                findNavController().navigate(action)
            }
        }
    }

    private fun handleOrderHistoryDetailsLiveData(data: OrderHistoryDetailsModel?) {
        if (data == null) return
        // The parameter only gates the null case; fields are then read from the LiveData's current
        // value, which is the same object when this runs as its observer.
        viewModel.orderHistoryDetailsLiveData.value?.let { value ->
            value.parts.firstOrNull()?.dishes?.let(::setAdapterData)
            // A review is requested only when the order has one; otherwise the button offers to
            // leave one.
            value.reviewId?.let { reviewId ->
                reviewViewModel.loadReview(reviewId)
            } ?: handleReviewData(null)
            setData(value)
        }
    }

    /**
     * A fresh adapter is built for each details result, and only the dishes of the first part are
     * shown.
     */
    private fun setAdapterData(data: List<Dishes>) {
        adapter =
            OrderHistoryInfoDetailsAdapter(requireContext(), data)

        binding?.orderList?.imgsList?.adapter = adapter
    }

    private fun setData(data: OrderHistoryDetailsModel) {
        binding?.run {
            tvOrderHistoryAddress.text = data.restaurantAddress
            tvOrderHistoryCity.text = data.restaurantCityName
            orderList.tvTotalOrderPrice.text = data.totalPrice?.formatPrice().toString()
            // Missing tips are shown as a zero amount.
            orderList.tvSumBonuses.tvCurrentDishSum.text = (data.tips ?: 0).formatPrice()
            orderList.tvSumBonuses.tvDishName.text = "Чаевые"
            orderList.paymentPrice.tvCurrentDishSum.text = data.price?.formatPrice().toString()
            orderList.paymentPrice.tvDishName.text = "Сумма заказа"
            orderList.tvServicePrice.tvCurrentDishSum.text = data.serviceFee?.formatPrice().toString()
            orderList.tvServicePrice.tvDishName.text = "Обслуживание 10%"
            orderList.tvCurrentDate.text = data.createdAt
            tvOrderHistoryWaiterFullName.text = data.waiter?.fullName
            data.waiter?.image?.url?.let { url ->
                PhotoLoaderTool.load(url, ivOrderHistoryWaiter)
            }

            // Publishes the review id, or -1 when the order has none, through a companion field
            // that any class in the process can read.
            REVIEW_HISTORY_ID = data.reviewId ?: -1

            // Hide the payment-only parts of the reused order layout
            orderList.apply {
                ivOrderPaymentDetailsBread.isGone = true
                btnToolBarArrowBack.isGone = true
                dialogHatView.isGone = true
                tvOrdersNum.isGone = true

                btnPay.isGone = true
            }
        }
    }

    companion object {
        /**
         * -1 means no review id is known.
         */
        var REVIEW_HISTORY_ID = -1
    }
}

/**
 * Same conversion as the adapter's formatPrice: 12345 hundredths becomes 123.45, then it is
 * formatted as ru-KZ currency.
 */
private fun Int.formatPrice(): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale("ru", "KZ"))
    return numberFormat.format(this / 100.0)
}
