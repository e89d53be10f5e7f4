/*
 * Shows a bottom dialog where the user types a custom tip amount for the order id held in
 * SendTipsAdapter.ORDER_ID_INFO. When the view is created, it asks the view model for tip info,
 * subscribes to failures and tip options, and attaches a text watcher to the amount field. On each
 * edit the watcher restyles the pay button. Below 100 the button shows a warning and dismisses the
 * dialog; otherwise it opens BottomSheetSendTipsPaymentMethod with the order id and amount. A
 * separate path sends tips through the view model and opens the returned redirect URL in
 * WebViewCardPaymentMethodDialog.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.extension.observe
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentSendCustomTipsBinding
import com.fenbezo.chechilpubclient.ui.main.qrScan.WebViewCardPaymentMethodDialog
import org.koin.android.viewmodel.ext.android.viewModel

class SendCustomTipsFragment : BaseBottomDialog<FragmentSendCustomTipsBinding>() {

    private val viewModel: SendTipsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The request is made before observers are attached, so its results reach the fragment
        // only through the failure and tipsInfo subscriptions set up next.
        viewModel.giveTips(SendTipsAdapter.ORDER_ID_INFO)

        setupObservers()

        editTextWatcher()

        return binding!!.root
    }

    private fun setupObservers() {
        viewModel.apply {
            observe(failure, ::simpleFailureHandler)
            // Observing with viewLifecycleOwner ties this subscription to the dialog's view, so it
            // stops when that view is destroyed.
            tipsInfo.observe(viewLifecycleOwner) { tipOptions ->
                handleTipOptions(
                    tipOptions
                )
            }
        }
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentSendCustomTipsBinding {
        return FragmentSendCustomTipsBinding.inflate(inflater)
    }

    fun handleTipOptions(tipOptions: List<SendTipsPercentModel>) {

    }

    private fun editTextWatcher() {
        val editText = binding?.etCustomTips
        editText?.addTextChangedListener(object : TextWatcher {

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                // Clearing the field only hides the warning; the button keeps whatever text, style
                // and click action the last non-empty amount gave it.
                if (p0.isNullOrEmpty()) {
                    binding?.tvTipsAmountTooSmall?.visibility = View.GONE
                } else {
                    val amount = Integer.parseInt(p0.toString())

                    // Amounts below 100 are rejected: the pay button turns into a cancel button
                    if (amount < 100) {
                        binding?.tvTipsAmountTooSmall?.visibility = View.VISIBLE

                        binding?.btnPay?.text = "Отменить"
                        binding?.btnPay?.setBackgroundResource(R.drawable.outline_button_background)
                        binding?.btnPay?.setTextColor(Color.BLACK)
                        // The click listener is replaced on every edit, so the button acts on the
                        // latest branch taken: typing 5, then 50, then 500 ends with the payment
                        // listener for 500.
                        binding?.btnPay?.setOnClickListener {
                            dialog?.dismiss()
                        }
                    } else {

                        binding?.tvTipsAmountTooSmall?.visibility = View.GONE

                        binding?.btnPay?.text = "Оплатить $amount ₸"
                        binding?.btnPay?.setBackgroundResource(R.drawable.background_main_button)
                        binding?.btnPay?.setTextColor(Color.WHITE)
                        binding?.btnPay?.setOnClickListener {
                            // The amount is read once per text change, so the payment sheet gets the
                            // value shown on the button, e.g. 250 gives "Оплатить 250 ₸".
                            BottomSheetSendTipsPaymentMethod(
                                SendTipsAdapter.ORDER_ID_INFO,
                                amount
                            ).show(childFragmentManager, "TAG_ORDER_PAYMENT_TIPS")
                        }
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    /**
     * Shows the loader and sends the tip, with cardToken defaulting to an empty string. It
     * registers the payment URL observer only when none is active, so repeated calls do not stack
     * observers that would each open a WebView dialog.
     */
    private fun onSendTipsItemClickListener(orderId: Int, amount: Int, cardToken: String? = "") {
        binding?.tipsAmountLoaderView?.visibility = View.VISIBLE
        viewModel.sendTips(orderId, SendTipsAmount(amount, cardToken!!))
        if (!viewModel.paymentUrlInfo.hasActiveObservers()) {
            viewModel.paymentUrlInfo.observe(viewLifecycleOwner) { orderPaymentInfo ->
                val pgRedirectUrl = orderPaymentInfo?.pg_redirect_url ?: return@observe
                binding?.tipsAmountLoaderView?.visibility = View.GONE

                WebViewCardPaymentMethodDialog(pgRedirectUrl).show(childFragmentManager, "ORDER_PAYMENT")
            }
        }
    }

    companion object {
        const val TAG_SEND_CUSTOM_TIPS = "TAG_SEND_CUSTOM_TIPS"
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance: SendCustomTipsFragment
            get() {
                return SendCustomTipsFragment()
            }
    }

}
