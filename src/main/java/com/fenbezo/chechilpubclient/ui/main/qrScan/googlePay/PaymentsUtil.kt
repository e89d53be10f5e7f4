/*
 * Builds the Google Pay API JSON once, when the object is first used. googlePayBaseConfiguration
 * carries the accepted card method, and paymentDataRequestJson adds transaction and merchant
 * details on a copy of it. createPaymentsClient gives the client that these requests are sent
 * through.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan.googlePay

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONObject

/**
 * Google Pay API request objects: card payments (Visa and Mastercard) tokenized through the
 * payment gateway, with the billing name asked for.
 */
object PaymentsUtil {

    /**
     * Cards may be paid with a plain card number or with a device token carrying a 3-D Secure
     * cryptogram. The token is issued for the gateway named in tokenizationSpecification.
     */
    private val cardPaymentMethod = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(listOf("MASTERCARD", "VISA")))
            .put("billingAddressRequired", true)
            .put("billingAddressParameters", JSONObject().put("format", "MIN")))
        .put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject().put("gateway", "paybox").put("gatewayMerchantId", "paybox")))

    /**
     * API version and the accepted payment methods, the base of every request.
     */
    val googlePayBaseConfiguration: JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
        .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))

    /**
     * Re-parsing the base's toString() gives a separate object, so the puts below don't add
     * transactionInfo to googlePayBaseConfiguration. NOT_CURRENTLY_KNOWN lets the request carry no
     * total price.
     */
    val paymentDataRequestJson: JSONObject = JSONObject(googlePayBaseConfiguration.toString())
        .put("transactionInfo", JSONObject()
            .put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
            .put("countryCode", "KZ")
            .put("currencyCode", "KZT"))
        .put("merchantInfo", JSONObject().put("merchantName", "Fenbezo"))

    fun createPaymentsClient(context: Context): PaymentsClient =
        Wallet.getPaymentsClient(context, Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build())
}
