// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which the Maven registry does not
// serve. It stands for a device on which Google Pay is not available: isReadyToPay answers false, no
// payment sheet is shown and no payment is ever reported. Only the members the app calls.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Wallet {
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient()

    class WalletOptions private constructor() {
        class Builder {
            /**
             * The environment argument is ignored, so every client acts the same here, whereas the
             * library's builder stores it on the options.
             */
            fun setEnvironment(environment: Int): Builder = this
            fun build(): WalletOptions = WalletOptions()
        }
    }
}

object WalletConstants {
    const val ENVIRONMENT_TEST = 3
}

class PaymentsClient internal constructor() {
    /** Completes with false: Google Pay is not ready to pay here. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    /** Fails: there is no Google Pay to load payment data from. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))
}

class IsReadyToPayRequest private constructor() {
    companion object {
        fun fromJson(json: String) = IsReadyToPayRequest()
    }
}

class PaymentDataRequest private constructor() {
    companion object {
        fun fromJson(json: String) = PaymentDataRequest()
    }
}

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        /** No payment sheet hands back payment data here. */
        fun getFromIntent(intent: Intent): PaymentData? = null
    }
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    /** No payment sheet to show: nothing is delivered to [activity]. */
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {}

    /**
     * Always null here, whereas the library reads the Status that the payment sheet put into the
     * result intent.
     */
    fun getStatusFromIntent(data: Intent?): Status? = null
}
