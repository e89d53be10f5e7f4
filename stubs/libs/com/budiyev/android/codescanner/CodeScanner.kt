// Stand-in for the camera code scanner library (com.budiyev.android.codescanner), which the Maven registry
// does not serve. There is no camera: the text of a scanned code is handed in through
// CodeScannerView.decode(text) (by a test, or whoever stands for the camera) and reaches the app's
// decode callback as a decoded QR code while the preview runs; as in the library's default single-scan
// mode, the preview then stops until startPreview is called again. Only the members the app calls.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    internal var scanner: CodeScanner? = null

    /** Stands for the camera: [text] is decoded as a QR code in front of it. */
    fun decode(text: String) {
        scanner?.onDecoded(text)
    }
}

class CodeScanner(context: Context, view: CodeScannerView) {
    var decodeCallback: DecodeCallback? = null
    private var isPreviewActive = false

    init {
        view.scanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    internal fun onDecoded(text: String) {
        if (!isPreviewActive) return
        isPreviewActive = false
        // The Result has no raw bytes or result points here, unlike a real QR decode, which fills
        // them in.
        decodeCallback?.onDecoded(Result(text, null, null, BarcodeFormat.QR_CODE))
    }
}
