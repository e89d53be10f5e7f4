// Stand-in for the PayBox payment SDK's view (money.paybox.payboxsdk), which the Maven registry does not
// serve: the layout places it, the app never drives it. An empty view; it never shows or reports a payment.
package money.paybox.payboxsdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * It adds no child views, so it shows only its own background.
 */
class PaymentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
