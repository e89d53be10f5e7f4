/*
 * Starts a tip payment for an order from a bottom sheet. A tap on the card button or on a saved
 * card shows a loader and calls SendTipsViewModel.sendTips with the order id and amount read from
 * the arguments. It then observes paymentUrlInfo, registering the observer only on the first call.
 * When a redirect URL arrives, it hides the loader and opens WebViewCardPaymentMethodDialog with
 * that URL. The two paths differ only in the card token they send.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.adapters.AddedCardsAdapter
import com.fenbezo.chechilpubclient.databinding.FragmentOrderPaymentMethodBinding
import com.fenbezo.chechilpubclient.ui.main.qrScan.WebViewCardPaymentMethodDialog
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The order id and amount are kept in the arguments, so they are restored if the system recreates
 * the dialog.
 */
class BottomSheetSendTipsPaymentMethod() : BaseBottomDialog<FragmentOrderPaymentMethodBinding>(),
    AddedCardsAdapter.UserSavedCardClickListener {

    /**
     * Values go into arguments rather than fields, because the system recreates the dialog through
     * the no-argument constructor.
     */
    constructor(orderId: Int, amount: Int) : this() {
        arguments = bundleOf(ORDER_ID_KEY to orderId, AMOUNT_KEY to amount)
    }

    /**
     * requireArguments throws if the dialog was built with the no-argument constructor and no
     * arguments were set.
     */
    private val orderId get() = requireArguments().getInt(ORDER_ID_KEY)
    private val amount get() = requireArguments().getInt(AMOUNT_KEY)

    private val viewModel: SendTipsViewModel by viewModel()

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentOrderPaymentMethodBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is dereferenced with !! right after this call, so the base class must have
        // created it by now.
        super.onCreateView(inflater, container, savedInstanceState)

        setupBtn()

        return binding!!.root
    }

    private fun setupBtn() {
        binding!!.btnUserCard.setOnClickListener {
            onSendTipsItemClickListener()
        }
        binding?.btnBack?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * cardToken comes from the AddedCardsAdapter click callback.
     */
    override fun onUserCardClickListener(cardToken: String) {
        binding?.userCardPaymentLoaderView?.visibility = View.VISIBLE
        viewModel.sendTips(
            orderId,
            SendTipsAmount(
                amount,
                cardToken
            )
        )
        // A repeat tap still calls sendTips but adds no second observer, so one emission opens one
        // payment dialog rather than one per tap.
        if (viewModel.paymentUrlInfo.hasActiveObservers()) {
            return
        }

        // If the data or its pg_redirect_url is null, nothing happens and the loader stays
        // visible.
        viewModel.paymentUrlInfo.observe(viewLifecycleOwner) { orderPaymentIdData ->
            orderPaymentIdData?.pg_redirect_url?.let { url ->
                binding?.userCardPaymentLoaderView?.visibility = View.GONE
                WebViewCardPaymentMethodDialog(url).show(
                    childFragmentManager,
                    "ORDER_PAYMENT"
                )
            }
        }
    }

    private fun onSendTipsItemClickListener() {
        binding?.userCardPaymentLoaderView?.visibility = View.VISIBLE
        viewModel.sendTips(
            orderId,
            SendTipsAmount(
                amount,
                ""
            )
        )
        if (viewModel.paymentUrlInfo.hasActiveObservers()) {
            return
        }
        viewModel.paymentUrlInfo.observe(viewLifecycleOwner) { orderPaymentIdData ->
            orderPaymentIdData?.pg_redirect_url?.let { url ->
                binding?.userCardPaymentLoaderView?.visibility = View.GONE
                WebViewCardPaymentMethodDialog(url).show(
                    childFragmentManager,
                    "ORDER_PAYMENT"
                )
            }
        }
    }

    companion object {

        const val TAG_ORDER_PAYMENT_TIPS = "TAG_ORDER_PAYMENT_TIPS"
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"
        private const val AMOUNT_KEY = "AMOUNT_KEY"

        /**
         * Same as calling the two-argument constructor.
         */
        fun getInstance(
            orderId: Int,
            amount: Int,
        ): BottomSheetSendTipsPaymentMethod {
            return BottomSheetSendTipsPaymentMethod(
                orderId, amount
            )
        }
    }
}
