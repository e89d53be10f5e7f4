/*
 * Works like CustomWebViewClient but for the card-saving flow. It matches bare site prefixes
 * instead of ones carrying an order id.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewSaveCardClient(
    private val onSuccess: () -> Unit, private val onError: () -> Unit
) : WebViewClient() {
    /**
     * There is no path in the prefix, so an address starting with it counts whatever follows. The
     * success check runs before the error check.
     */
    private val successUrlPrefix = "https://www.google.com"
    private val errorUrlPrefix =
        "https://www.youtube.com"

    override fun shouldInterceptRequest(
        view: WebView?, request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?, request: WebResourceRequest?
    ): Boolean {
        Log.d("WebMsgReq", "WebMsgReqURL: ${request?.url}")
        if (request?.url?.toString()?.startsWith(successUrlPrefix) == true) {
            onSuccess()
            return true
        }
        if (request?.url?.toString()?.startsWith(errorUrlPrefix) == true) {
            onError()
            return true
        }

        // Unmatched URLs and null requests fall back to the default WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(view, request)
    }


}
