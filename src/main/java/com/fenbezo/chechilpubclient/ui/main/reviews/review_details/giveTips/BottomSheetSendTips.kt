/*
 * Shows the tip options for an order and turns the sheet's single button into a pay button once a
 * tip is chosen. On view creation it requests tips for the order id held on SendTipsAdapter, then
 * observes failures and tip options. Each emitted list gets a trailing custom-amount entry before
 * it is handed to a new adapter, which receives this sheet as its click listener. Selection state
 * and the displayed amount are read from shared values on SendTipsAdapter when setPayButton runs.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.raldara.extension.observe
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.BottomSheetGiveTipsBinding
import com.fenbezo.chechilpubclient.ui.main.qrScan.WebViewCardPaymentMethodDialog
import org.koin.android.viewmodel.ext.android.viewModel

class BottomSheetSendTips : BaseBottomDialog<BottomSheetGiveTipsBinding>(), SendTipsAdapter.UserTipsClickListener {

    companion object {

        const val TAG_SEND_TIPS = "TAG_SEND_TIPS"

        fun getInstance() = BottomSheetSendTips()
    }

    private var adapter: SendTipsAdapter? = null
    private val viewModel: SendTipsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The order id is read from SendTipsAdapter's shared value at this point, so that value
        // has to hold the target order before the sheet's view is created.
        viewModel.giveTips(SendTipsAdapter.ORDER_ID_INFO)
        setupObservers()
        // Until a tip is chosen the button closes the sheet, as setPayButton's unselected state does.
        binding?.btnClose?.setOnClickListener { dialog?.dismiss() }
        return binding!!.root
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGiveTipsBinding {
        return BottomSheetGiveTipsBinding.inflate(inflater, container, false)
    }

    private fun setupObservers() {
        observe(viewModel.failure, ::simpleFailureHandler)
        // Bound to viewLifecycleOwner, so tip updates stop arriving once the sheet's view is
        // destroyed.
        viewModel.tipsInfo.observe(viewLifecycleOwner, Observer(::handleTipOptions))
    }

    internal fun handleTipOptions(tipOptions: List<SendTipsPercentModel>?) {

        // A null emission leaves the list as it was, keeping any adapter already shown.
        if (tipOptions == null) {
            return
        }

        // Copied into a mutable list so the custom entry can be appended without touching the list
        // the view model emitted.
        setAdapterData(tipOptions.toMutableList())
    }

    private fun setAdapterData(data: MutableList<SendTipsPercentModel>) {
        // Trailing entry that lets the user enter a custom amount
        data.add(
            SendTipsPercentModel(
                percent = "Ввести свою сумму",
                amount = -1
            )
        )
        // Every emission builds a fresh adapter, replacing the previous list wholesale.
        adapter = SendTipsAdapter(requireContext(), data.toList(), this)
        binding?.HowMuchTips?.adapter = adapter
    }

    private fun onSendTipsItemClickListener(orderId: Int, amount: Int) {
        binding
            ?.tipsAmountLoaderView
            ?.visibility = View.VISIBLE

        if (viewModel.paymentUrlInfo.hasActiveObservers()) {
            return
        }

        viewModel.paymentUrlInfo.observe(viewLifecycleOwner) { urlInfo ->
            urlInfo?.pg_redirect_url.let { pgUrl ->
                if (pgUrl == null) {
                    return@let
                }
                binding?.tipsAmountLoaderView?.visibility = View.GONE
                WebViewCardPaymentMethodDialog(pgUrl).show(childFragmentManager, "ORDER_PAYMENT")
            }
        }

    }

    override fun setPayButton(orderId: Int, amount: Int) {
        if (SendTipsAdapter.IS_ITEM_SELECTED_INFO) {
            // The label uses SendTipsAdapter.TIPS_AMOUNT, while the click captures the amount
            // argument. With a TIPS_AMOUNT of 500 the label reads "Оплатить 500 ₸".
            binding?.btnClose?.text = "Оплатить ${SendTipsAdapter.TIPS_AMOUNT} ₸"
            binding?.btnClose?.setBackgroundResource(R.drawable.background_main_button)
            binding?.btnClose?.setTextColor(Color.WHITE)
            binding?.btnClose?.setOnClickListener {

                BottomSheetSendTipsPaymentMethod(
                    orderId = orderId,
                    amount = amount
                ).show(childFragmentManager, "TAG_ORDER_PAYMENT_TIPS")
            }
        } else {
            // Deselecting restores the outlined cancel style and the dismiss action.
            binding?.btnClose?.text = "Отменить"
            binding?.btnClose?.setBackgroundResource(R.drawable.outline_button_background)
            binding?.btnClose?.setTextColor(Color.BLACK)
            binding?.btnClose?.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun onSendCustomTipsItemClickListener() {
        val tipsFragment = SendCustomTipsFragment()
        // The custom tips sheet goes on parentFragmentManager, while the payment sheet in
        // setPayButton goes on this sheet's childFragmentManager.
        tipsFragment.show(parentFragmentManager, "TAG_SEND_CUSTOM_TIPS")
    }

}
