/*
 * Shows a card-saving page in a WebView inside a bottom sheet and reports the outcome in a result
 * sheet. It takes the same path as WebViewCardPaymentMethodDialog, but uses
 * CustomWebViewSaveCardClient, its own messages, and passes false as the third
 * OrderPaymentResultFragment argument.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.databinding.BottomSheetBaseWebviewBinding

class WebViewSaveCard() :
    BaseBottomDialog<BottomSheetBaseWebviewBinding>() {
    // The system makes the sheet again through the no-argument constructor, so the url travels in
    // the arguments.
    constructor(paymentUrl: String) : this() {
        arguments = bundleOf(PAYMENT_URL_KEY to paymentUrl)
    }

    /**
     * Throws if the sheet was built without a url, since requireArguments and the !! both fail
     * then.
     */
    private val paymentUrl get() = requireArguments().getString(PAYMENT_URL_KEY)!!

    private fun onSuccess() {
        dismiss()
        // The result sheet is placed on the parent manager, so it stays after this sheet is
        // dismissed.
        OrderPaymentResultFragment(true, "Карта успешно сохранена",false).show(parentFragmentManager,
            "ORDER_PAYMENT_RESULT")
    }
     private  fun onError() {
        dismiss()
        OrderPaymentResultFragment(false, "Не удалось сохранить карту",false).show(parentFragmentManager,
            "ORDER_PAYMENT_RESULT")
    }

    companion object {
        const val TAG_SAVE_CARD = "TAG_SAVE_CARD"
        private const val PAYMENT_URL_KEY = "PAYMENT_URL_KEY"

        fun getInstance(paymentUrl: String): WebViewSaveCard {
            return WebViewSaveCard(paymentUrl)
        }
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetBaseWebviewBinding.inflate(inflater, container, false)

        override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is read after super returns, and if it is null the safe calls skip setup.
        // The clients and JavaScript are set before loadUrl, so the first page already uses them.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding?.paymentWebView?.settings?.javaScriptEnabled = true

        binding?.paymentWebView?.webViewClient =
            CustomWebViewSaveCardClient(
                onSuccess = this::onSuccess,
                onError = this::onError
            )

        binding?.paymentWebView?.webChromeClient = CustomChromeClient(requireContext())

        binding?.paymentWebView?.loadUrl(paymentUrl)

        return view
    }
}
