/*
 * Watches a WebView's navigations and turns two redirect addresses into callbacks. Each URL the
 * page tries to open is logged and then compared by prefix. A match with the success prefix calls
 * onSuccess, a match with the error prefix calls onError, and either match stops the WebView from
 * loading that page.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient(
    private val onSuccess: () -> Unit, private val onError: () -> Unit
) : WebViewClient() {
    /**
     * The prefix ends at "pg_order_id=", so a URL counts only when that query parameter comes
     * first.
     */
    private val successUrlPrefix = "https://www.google.com/?pg_order_id="
    private val errorUrlPrefix =
        "https://www.youtube.com/?pg_order_id="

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

        // Any other URL, or a null request, gets the default handling.
        return super.shouldOverrideUrlLoading(view, request)
    }


}
