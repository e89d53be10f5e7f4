/*
 * Bottom-sheet dialog where the user pays the current order: by card on a web page, with a saved
 * card, by adding a new card, or with Google Pay. On view creation it wires the buttons, asks the
 * shared QRScanViewModel for saved cards, hides the Google Pay button and then checks readiness,
 * and registers result callbacks with MainActivity. The card paths send the order id from
 * orderPayInfo to showPayment and store it in ReviewCreateFragment.SET_ORDER_ID_TO_TIPS. Once the
 * view model publishes a redirect URL, they open a web dialog. Google Pay results reach
 * gPayActivityResultFlow, either from onActivityResult or from the MainActivity callback.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.AddedCardsAdapter
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.Cards
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.GetSavedCardsList
import com.fenbezo.chechilpubclient.databinding.FragmentOrderPaymentMethodBinding
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.qrScan.googlePay.PaymentsUtil
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.ReviewCreateFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import money.paybox.payboxsdk.interfaces.WebListener
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Request code given to AutoResolveHelper.resolveTask; onActivityResult matches on it to reach
 * gPayActivityResultFlow.
 */
const val LOAD_PAYMENT_DATA_REQUEST_CODE = 777

/**
 * Request code that onActivityResult routes to addGoogleWalletActivityResultFlow.
 */
const val ADD_G_WALLET_REQUEST_CODE = 778

/**
 * As a WebListener it receives the loader start and finish calls; as the adapter's listener it
 * receives saved-card taps.
 */
class OrderPaymentMethodFragment : BaseBottomDialog<FragmentOrderPaymentMethodBinding>(),
    WebListener, AddedCardsAdapter.UserSavedCardClickListener {

    /**
     * Must be assigned before onLoadStarted or onLoadFinished runs; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loaderView: View
    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so orderPayInfo and the card
     * LiveData are the same objects other screens of that activity see.
     */
    private val viewModel: QRScanViewModel by sharedViewModel()

    /**
     * Assigned in setupGooglePay; requestPayment depends on it.
     */
    private lateinit var paymentsClient: PaymentsClient
    private lateinit var addToGoogleWalletButton: View

    private var addedCardsAdapter: AddedCardsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every setup step below dereferences binding with !!, so all of them must run after
        // super.onCreateView.
        super.onCreateView(inflater, container, savedInstanceState)
        setupBtn()
        setupObservers()
        setupView()
        setupGooglePay()
        // The callbacks are handed over only when the host is MainActivity; under any other host,
        // results arrive only through onActivityResult.
        setupActivityResultListeners()
        return binding!!.root
    }

    /**
     * The Google Pay button starts hidden and becomes visible only after
     * setGooglePayAvailable(true).
     */
    private fun setupView() {
        binding!!.btnGooglePay.gone()
    }

    private fun setupBtn() {
        binding!!.btnUserCard.setOnClickListener { setupCardPaymentWebView() }
        binding!!.btnAddCard.setOnClickListener { addNewCard() }
        // Back only dismisses the dialog; no payment state is reset.
        binding?.btnBack?.setOnClickListener {
            dialog?.dismiss() }
    }

    private fun setupActivityResultListeners() {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setOnGPayResult(::gPayActivityResultFlow)
            (requireActivity() as MainActivity).setOnAddGoogleWallet(::addGoogleWalletActivityResultFlow)
        }
    }

    private fun setupObservers() {
        // The fetch is started before observing. LiveData hands its latest value to a new
        // observer, so a quick reply is not lost.
        viewModel.getSavedCard()
        viewModel.getSavedCardInfo.observe(viewLifecycleOwner, ::handleAddedCardList)
    }

    private fun setupGooglePay() {
        paymentsClient = PaymentsUtil.createPaymentsClient(requireContext())
        // Readiness is asked with the base configuration JSON, not the full payment request.
        val request = IsReadyToPayRequest.fromJson(PaymentsUtil.googlePayBaseConfiguration.toString())

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            // The answer may come after the sheet was closed or the screen turned.
            if (!isAdded) return@addOnCompleteListener
            try {
                // getResult rethrows a failed task as ApiException. A null result skips
                // setGooglePayAvailable, so the button stays hidden.
                completedTask.getResult(ApiException::class.java)
                    ?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
                // Availability unknown; the Google Pay button is left as it is.
            }
        }
        // The click listener is set now, even though the button is only shown once readiness comes
        // back true.
        binding!!.btnGooglePay.setOnClickListener { requestPayment() }
    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderPaymentMethodBinding {
        return FragmentOrderPaymentMethodBinding.inflate(inflater, container, false)
    }

    /**
     * true shows the button. false shows a toast and hides the button again.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        if (available) {
            binding!!.btnGooglePay.visible()
        } else {
            Toast.makeText(
                requireContext(),
                R.string.google_pay_status_unavailable,
                Toast.LENGTH_LONG
            ).show()
            binding!!.btnGooglePay.gone()
        }
    }

    private fun requestPayment() {
        // Blocks double taps while the payment sheet is pending; gPayActivityResultFlow makes the
        // button clickable again.
        binding!!.btnGooglePay.isClickable = false

        val request = PaymentDataRequest.fromJson(PaymentsUtil.paymentDataRequestJson.toString())

        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        val task = paymentsClient.loadPaymentData(request)
        // Google Pay shows its own UI, and the outcome comes back to the activity under request
        // code 777.
        AutoResolveHelper.resolveTask(task, requireActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    /**
     * Reads paymentMethodData, then info.billingAddress.name, then tokenizationData.token. Any
     * missing key throws JSONException, which is caught and logged, so the dialog stays open. It
     * is dismissed only when every key is present.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation: String = paymentData.toJson()

        try {
            val paymentMethodData =
                JSONObject(paymentInformation).getJSONObject("paymentMethodData")

            val billingName = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")
            Log.d("BillingName", billingName)
            Toast.makeText(
                requireContext(),
                getString(R.string.payments_show_name, billingName), Toast.LENGTH_LONG
            ).show()

            val googleToken = paymentMethodData.getJSONObject("tokenizationData")
                .getString("token")

            // The token itself is a payment secret and is not written to the log.
            Log.d("Google Pay token", "received, length ${googleToken.length}")
            dialog?.dismiss()
        } catch (error: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $error")
        }
    }

    private fun handleError(statusCode: Int, message: String?) {
        Log.e("Google Pay API error", "Error code: $statusCode, Message: $message")
    }

    /**
     * Request codes other than the two constants are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Value passed in AutoResolveHelper.
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                gPayActivityResultFlow(resultCode, data)
            }

            // 778 routes the save-to-wallet result.
            ADD_G_WALLET_REQUEST_CODE -> {
                addGoogleWalletActivityResultFlow(resultCode, data)
            }
        }
    }

    /**
     * Public so MainActivity can call it through the registered reference. With RESULT_OK but null
     * data, or no PaymentData in the intent, nothing happens. Whatever the result code, even an
     * unlisted one, the button is made clickable again at the end.
     */
    fun gPayActivityResultFlow(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                }
            }

            Activity.RESULT_CANCELED -> {
                // The user cancelled the payment attempt
                Toast.makeText(requireContext(), "cancelled", Toast.LENGTH_SHORT).show()
            }

            AutoResolveHelper.RESULT_ERROR -> {
                // If the intent holds no status, nothing is logged.
                AutoResolveHelper.getStatusFromIntent(data)?.let {
                    handleError(
                        it.statusCode,
                        it.statusMessage
                    )
                }
            }
        }

        // Re-enables the Google Pay payment button.
        binding!!.btnGooglePay.isClickable = true
    }

    /**
     * RESULT_OK shows a success toast and cancel does nothing. Code 2 logs the message extra, but
     * only when data is not null. Every other code logs a fixed error. Like
     * gPayActivityResultFlow, it is public for the MainActivity callback.
     */
    fun addGoogleWalletActivityResultFlow(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                Toast.makeText(
                    requireContext(), getString(R.string.add_google_wallet_success),
                    Toast.LENGTH_LONG
                ).show()
            }

            Activity.RESULT_CANCELED -> {
                // Save canceled
            }

            2 -> {
                // API error reported by the wallet
                data?.let {
                    handleError(resultCode, it.getStringExtra("extra_api_error_message"))
                }
            }

            else -> {
                // Handle unexpected non API exception
                handleError(
                    8,
                    "Unexpected non API" +
                            " exception when trying to deliver the task result to an activity!",
                )
            }
        }

        // Re-enables the CTA button.
        if (::addToGoogleWalletButton.isInitialized) addToGoogleWalletButton.isClickable = true
    }

    /**
     * The loader is shown before the order id is checked. The payment starts only when
     * orderPayInfo holds a message id.
     */
    private fun setupCardPaymentWebView() {
        binding?.userCardPaymentLoaderView?.visibility = View.VISIBLE
        val orderId = viewModel.orderPayInfo.value?.message?.id
        if (orderId != null) {
            // An empty card token is sent here; onUserCardClickListener sends the chosen saved
            // card's token instead.
            viewModel.showPayment(orderId, "")
            // Kept in a static field so OrderPaymentResultFragment can open the review for this
            // order when its dialog closes.
            ReviewCreateFragment.SET_ORDER_ID_TO_TIPS = orderId
        } else {
            return
        }
        // Repeat taps skip adding a second observer; two observers would open two web dialogs for
        // one redirect URL.
        if (viewModel.orderIDInfo.hasActiveObservers()) return
        viewModel.orderIDInfo.observe(viewLifecycleOwner) {
            // A null value or a null URL is skipped, and the loader stays visible until a URL
            // arrives.
            val redirectUrl = it?.pg_redirect_url ?: return@observe
            binding?.userCardPaymentLoaderView?.visibility = View.GONE
            WebViewCardPaymentMethodDialog(redirectUrl)
                .show(childFragmentManager, "ORDER_PAYMENT")
        }
    }

    /**
     * Same pattern as the card payment: start the request, attach one observer, and open
     * WebViewSaveCard when a redirect URL arrives.
     */
    private fun addNewCard() {
        binding?.userCardPaymentLoaderView?.visibility = View.VISIBLE
        viewModel.addCard()
        if (viewModel.savedCardInfo.hasActiveObservers()) return
        viewModel.savedCardInfo.observe(viewLifecycleOwner) {
            val redirectUrl = it?.pgRedirectUrl ?: return@observe
            binding?.userCardPaymentLoaderView?.visibility = View.GONE
            WebViewSaveCard(redirectUrl)
                .show(childFragmentManager, "TAG_SAVE_CARD")
        }
    }

    /**
     * A null list is ignored. Otherwise it observes getSavedCardInfo, and every value with a
     * non-null card list goes to setData.
     */
    private fun handleAddedCardList(data: GetSavedCardsList?) {
        if (data == null) return
        viewModel.getSavedCardInfo.observe(viewLifecycleOwner) {
            setData(it?.cards ?: return@observe)
        }
    }

    /**
     * A new adapter replaces the old one on each call instead of updating it.
     */
    private fun setData(data: List<Cards>) {
        addedCardsAdapter = AddedCardsAdapter(requireContext(), data, this)
        binding?.addedCards?.adapter = addedCardsAdapter
    }

    override fun onLoadFinished() {
        loaderView.visibility = View.GONE
    }

    override fun onLoadStarted() {
        loaderView.visibility = View.VISIBLE
    }

    /**
     * Same flow as setupCardPaymentWebView, except that showPayment receives the tapped card's
     * token.
     */
    override fun onUserCardClickListener(cardToken: String) {
        binding?.userCardPaymentLoaderView?.visibility = View.VISIBLE
        val orderId = viewModel.orderPayInfo.value?.message?.id
        if (orderId != null) {
            viewModel.showPayment(orderId, cardToken)
            ReviewCreateFragment.SET_ORDER_ID_TO_TIPS = orderId
        } else {
            return
        }
        // The same guard as in setupCardPaymentWebView; both paths share the orderIDInfo observer,
        // whichever registers first.
        if (viewModel.orderIDInfo.hasActiveObservers()) return
        viewModel.orderIDInfo.observe(viewLifecycleOwner) {
            val redirectUrl = it?.pg_redirect_url ?: return@observe
            binding?.userCardPaymentLoaderView?.visibility = View.GONE
            WebViewCardPaymentMethodDialog(redirectUrl)
                .show(childFragmentManager, "ORDER_PAYMENT")
        }
    }

    private fun showOrderPaymentResult() {

    }

    companion object {
        /**
         * The dialog takes no arguments; everything it needs comes from the shared view model.
         */
        fun getInstance(): OrderPaymentMethodFragment {
            return OrderPaymentMethodFragment()
        }

        const val TAG_ORDER_PAYMENT_CARD = "ORDER_PAYMENT_CART"
    }
}
