/*
 * Passes every JavaScript console message from a WebView to the debug log under the tag
 * WebMsgConsole. The default WebChromeClient handling then still runs.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.content.Context
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class CustomChromeClient(val context: Context) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log.d("WebMsgConsole", "WebMsgConsole: ${consoleMessage}")
        return super.onConsoleMessage(consoleMessage)
    }
}
