/*
 * Bottom-sheet that reports a payment outcome: the icon depends on isSuccess and the text is the
 * given title. All three values travel in the fragment arguments. On creation it also asks for
 * restaurant info for the static RESTAURANT_ID and keeps the latest non-null model. When a payment
 * result is closed, it opens the review for the order stored in
 * ReviewCreateFragment.SET_ORDER_ID_TO_TIPS, then navigates to review creation with the cached
 * restaurant.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.raldara.extension.observe
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentAfterOrderPaymentBinding
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.ReviewCreateFragment
import org.koin.android.viewmodel.ext.android.sharedViewModel

class OrderPaymentResultFragment() : BaseBottomDialog<FragmentAfterOrderPaymentBinding>() {
    // The system makes the dialog again through the no-argument constructor, so the values travel
    // in the arguments.
    constructor(isSuccess: Boolean, titleText: String, isPayment: Boolean) : this() {
        arguments = bundleOf(IS_SUCCESS_KEY to isSuccess, TITLE_TEXT_KEY to titleText, IS_PAYMENT_KEY to isPayment)
    }

    /**
     * The arguments are read on each access. requireArguments throws if the dialog was made with
     * the bare constructor, and a missing boolean key reads as false.
     */
    private val isSuccess get() = requireArguments().getBoolean(IS_SUCCESS_KEY)
    private val titleText get() = requireArguments().getString(TITLE_TEXT_KEY)
    private val isPayment get() = requireArguments().getBoolean(IS_PAYMENT_KEY)
    private val viewModel: QRScanViewModel by sharedViewModel()

    companion object {
        const val TAG_ORDER_PAYMENT_RESULT = "ORDER_PAYMENT_RESULT"
        private const val IS_SUCCESS_KEY = "IS_SUCCESS_KEY"
        private const val TITLE_TEXT_KEY = "TITLE_TEXT_KEY"
        private const val IS_PAYMENT_KEY = "IS_PAYMENT_KEY"
        fun getInstance(
            isSuccess: Boolean,
            titleText: String,
            isPayment: Boolean
        ): OrderPaymentResultFragment =
            OrderPaymentResultFragment(isSuccess, titleText, isPayment)

        // A static field shared by all instances, starting at -1. setupObservers unwraps it with
        // !!, so a null here throws NullPointerException.
        var RESTAURANT_ID: Int? = -1
    }

    private var restaurantInfo: ReviewRestaurantModel? = null

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAfterOrderPaymentBinding =
        FragmentAfterOrderPaymentBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        checkOrderPaymentResult()
        setupObservers()

        // The dialog is dismissed first. Only payment results then go on to the review flow; other
        // results just close.
        binding?.btnClose?.setOnClickListener {
            dialog?.dismiss()
            if (isPayment)
                onCloseOrderPaymentFragment()
        }

        return binding!!.root
    }

    private fun setupObservers() {
        viewModel.getRestaurantInfo(RESTAURANT_ID!!)
        // Errors from the shared view model go to simpleFailureHandler, bound to this fragment's
        // lifecycle.
        observe(this, viewModel.failure, ::simpleFailureHandler)

        viewModel.getRestaurantLiveDataInfo
            .observe(viewLifecycleOwner, ::handleRestaurantInfo)

    }

    private fun handleRestaurantInfo(restaurantIDInfo: ReviewRestaurantModel?) {
        // A null is skipped, so restaurantInfo keeps the last non-null model, or stays null if
        // none has arrived yet.
        if (restaurantIDInfo == null)
            return

        restaurantInfo = restaurantIDInfo
    }

    private fun checkOrderPaymentResult() {
        if (isSuccess) {
            // On success the shared orderPayInfo is cleared. postValue applies it asynchronously,
            // and afterwards the card paths in OrderPaymentMethodFragment find no order id and
            // return early.
            viewModel.orderPayInfo.postValue(null)
            binding?.icPaymentResult?.setImageResource(R.drawable.ic_success_payment)
            binding?.tvPaymentDescription?.text = titleText
        } else {
            binding?.icPaymentResult?.setImageResource(R.drawable.ic_error_payment)
            binding?.tvPaymentDescription?.text = titleText
        }
    }

    private fun onCloseOrderPaymentFragment() {
        // -1 means no order was recorded, so the review screen opens only for a real order id.
        if (ReviewCreateFragment.SET_ORDER_ID_TO_TIPS != -1) {
            MainActivity.openForReview(requireActivity(), ReviewCreateFragment.SET_ORDER_ID_TO_TIPS!!, false)
        }
        // findNavController throws if no NavController is found, and navigate throws if the
        // current destination lacks this action. Any such exception ends in an "Error" toast
        // instead of a crash.
        try {
            val action = OrderFragmentDirections
                .actionAfterQrScanFragment2ToReviewCreateFragment(restaurantInfo, null, ReviewCreateFragment.SET_ORDER_ID_TO_TIPS!!)

            findNavController().navigate(action)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }
    }
}
