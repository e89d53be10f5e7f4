/*
 * Shows a card payment page in a WebView inside a bottom sheet and turns its outcome into a result
 * sheet. The url travels in the arguments and is loaded in onCreateView with JavaScript on.
 * CustomWebViewClient receives onSuccess and onError as callbacks, and each one closes this sheet
 * and opens OrderPaymentResultFragment with a success flag and a message.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.databinding.BottomSheetBaseWebviewBinding

class WebViewCardPaymentMethodDialog() :
    BaseBottomDialog<BottomSheetBaseWebviewBinding>() {
    // The system makes the sheet again through the no-argument constructor, so the url travels in
    // the arguments.
    constructor(paymentUrl: String) : this() {
        arguments = bundleOf(PAYMENT_URL_KEY to paymentUrl)
    }

    /**
     * Throws if the sheet was built without a url, since requireArguments fails with no arguments
     * and the !! fails with no value.
     */
    private val paymentUrl get() = requireArguments().getString(PAYMENT_URL_KEY)!!

    private fun onSuccess() {
        dismiss()
        // Shown on the parent manager rather than this sheet's own, so it stays after this sheet
        // is dismissed.
        OrderPaymentResultFragment(true, "Оплата прошла успешно",true).show(parentFragmentManager,
            "ORDER_PAYMENT_RESULT")
    }
    private fun onError() {
        dismiss()
        OrderPaymentResultFragment(false, "Ошибка при попытке оплатить",true).show(parentFragmentManager,
            "ORDER_PAYMENT_RESULT")
    }

    companion object {
        const val TAG_ORDER_PAYMENT = "ORDER_PAYMENT"
        private const val PAYMENT_URL_KEY = "PAYMENT_URL_KEY"

        fun getInstance(paymentUrl: String): WebViewCardPaymentMethodDialog {
            return WebViewCardPaymentMethodDialog(paymentUrl)
        }
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetBaseWebviewBinding.inflate(inflater, container, false)

        override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is read after super returns, and if it is null the safe calls skip all
        // setup. Settings and clients are set before loadUrl so the first page already uses them.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding?.paymentWebView?.settings?.javaScriptEnabled = true

        binding?.paymentWebView?.webViewClient =
            CustomWebViewClient(
                 onSuccess = this::onSuccess,
                onError = this::onError
            )

        binding?.paymentWebView?.webChromeClient = CustomChromeClient(requireContext())

        binding?.paymentWebView?.loadUrl(paymentUrl)

        return view
    }
}
