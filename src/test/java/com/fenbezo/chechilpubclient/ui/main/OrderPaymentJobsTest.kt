/*
 * Tests the table-bill flow. With the camera permission granted, the scanner reads table T12's QR,
 * OrderFragment shows its bill, and the payment sheet pays it by new card, saved card or Google
 * Pay, or saves a card. scanTable, paymentSheet and bankPageEnds chain in that order, and each
 * waits for the next fragment with shown. The bank page is not rendered: bankPageEnds fetches the
 * URL the WebView was given, takes its redirect, and passes it to the app's WebViewClient so the
 * result screen appears. Assertions read the backend's order, payments and client cards, and the
 * views shown.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.Manifest
import android.app.Application
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import com.budiyev.android.codescanner.CodeScannerView
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.ui.main.qrScan.DeleteCardFragment
import com.fenbezo.chechilpubclient.ui.main.qrScan.OrderFragment
import com.fenbezo.chechilpubclient.ui.main.qrScan.OrderPaymentMethodFragment
import com.fenbezo.chechilpubclient.ui.main.qrScan.OrderPaymentResultFragment
import com.fenbezo.chechilpubclient.ui.main.qrScan.QrScanFragment
import com.fenbezo.chechilpubclient.ui.main.qrScan.WebViewCardPaymentMethodDialog
import com.fenbezo.chechilpubclient.ui.main.qrScan.WebViewSaveCard
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 17-21: the table QR and its bill, paying it by card, saved card or Google Pay, saving and deleting a card. */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentJobsTest : MainJobs() {
    /**
     * A getter, so each read finds the order again in the backend's current state and sees changes
     * such as paid.
     */
    private val order get() = backend.state.orders.first { it.table == "T12" }

    /** From the QR button of the main screen, the camera reads the QR of table T12 of restaurant 1. */
    private fun scanTable(): MainActivity {
        // Granted before the main screen opens, so the scanner screen finds the permission already
        // held.
        shadowOf(getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = openMain()
        main.touch(R.id.qrButton)
        // JSON naming restaurant 1 and table T12, the same table whose open bill order looks up.
        main.shown<QrScanFragment>().scan("""{"restaurant_id": 1, "table_ext_code": "T12"}""")
        return main
    }

    /**
     * Hands the text to the scanner view's decode, then idles so the screen it leads to can
     * appear.
     */
    private fun QrScanFragment.scan(text: String) = view<CodeScannerView>(R.id.scanner_view).decode(text).also { loop() }

    private fun MainActivity.paymentSheet(): OrderPaymentMethodFragment {
        // tap idles past the double-tap guard before pressing Pay, and shown then waits for the
        // payment sheet.
        shown<OrderFragment>().tap(R.id.btnPay)
        return shown()
    }

    /** Stands for the browser: the payment page the WebView was given ends on the stand-in's redirect. */
    private fun MainActivity.bankPageEnds(): OrderPaymentResultFragment {
        // lateinit because it is assigned inside the wait's lambda. The wait ends only after the
        // lambda has set it.
        lateinit var web: WebView
        waitFor("payment page") {
            // Searches every fragment's view, because the page sits in a different fragment when
            // paying than when saving a card. firstNotNullOf throws while none holds the WebView
            // yet, and waitFor retries.
            web = supportFragmentManager.all().firstNotNullOf { it.view?.findViewById<WebView>(R.id.paymentWebView) }
            shadowOf(web).lastLoadedUrl != null
        }
        // Redirects are not followed, so the first response's Location header is where the page
        // would send the browser. !! fails if the backend answers without one.
        val next = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        // Calling shouldOverrideUrlLoading directly makes the app's WebViewClient handle that URL
        // as a main-frame redirect. The request object only answers the questions that method may
        // ask.
        web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Waits for the result screen the app shows after handling that redirect.
        return shown()
    }

    @Test
    fun job17_scannedTableShowsItsCurrentBill() {
        val bill = scanTable().shown<OrderFragment>()
        bill.sees("Заказ №${order.id}")
        bill.sees("Стейк рибай")
        bill.sees("Светлое нефильтрованное")
        bill.sees("Сумма заказа")
        // The result fragment keeps the restaurant in a static field, which must hold 1 after
        // restaurant 1's table is scanned.
        assertEquals(1, OrderPaymentResultFragment.RESTAURANT_ID)
    }

    @Test
    fun job17_aForeignCodeIsNotReadAndTheTableCanBeScannedAgain() {
        val main = scanTable()
        main.shown<OrderFragment>().view<View>(R.id.btnToolBarArrowBack).touch()
        val scanner = main.shown<QrScanFragment>()
        // A URL is not table JSON, so the scanner must stay on its own destination without
        // navigating.
        scanner.scan("https://example.kz/menu")
        assertEquals(R.id.qrScanFragment, main.navController.currentDestination?.id)
        // The same scanner then still reads a valid code, so the rejected one did not stop it.
        scanner.scan("""{"restaurant_id": 1, "table_ext_code": "T12"}""")
        main.shown<OrderFragment>().sees("Заказ №${order.id}")
    }

    @Test
    fun job18_billPaidByCardOnTheBankPageThenOffersAReview() {
        val main = scanTable()
        main.paymentSheet().tap(R.id.btnUserCard)
        // backend.pay is retried until it reports true, which needs the app's payment request for
        // this order to have reached the backend first.
        waitFor("payment started") { backend.pay(order.id) }
        val result = main.bankPageEnds()
        result.sees("Оплата прошла успешно")
        assertTrue(order.paid)
        result.tap(R.id.btnClose)
        // Closing the result starts the main screen with the paid order's id. A missing extra
        // would read as 0.
        assertEquals(order.id, started(MainActivity::class.java).getIntExtra("orderId", 0))
    }

    @Test
    fun job19_savedCardIsListedAndPaysTheBill() {
        // A card is put on the backend before scanning so the sheet lists it. Its masked number is
        // the only text on its row.
        client.cards += JsonParser().parse("""{"pg_status": "ok", "pg_card_token": "tok-9", "pg_card_hash": "4405-62XX-XXXX-1234"}""").asJsonObject
        val main = scanTable()
        val card = main.paymentSheet().view<RecyclerView>(R.id.addedCards).row(0)
        assertEquals(listOf("4405-62XX-XXXX-1234"), card.texts())
        card.performClick()
        waitFor("payment started") { backend.pay(order.id) }
        main.bankPageEnds().sees("Оплата прошла успешно")
        // Turning the device recreates the last opened screen, and its window must still be shown
        // after the restore.
        assertTrue(turnDevice().window.decorView.isShown)
    }

    @Test
    fun job19_aCardNoLongerSavedIsRefused() {
        client.cards += JsonParser().parse("""{"pg_status": "ok", "pg_card_token": "tok-9", "pg_card_hash": "4405-62XX-XXXX-1234"}""").asJsonObject
        val sheet = scanTable().paymentSheet()
        val card = sheet.view<RecyclerView>(R.id.addedCards).row(0)
        // The row was bound before the card is removed, so the tap uses a card the backend no
        // longer holds.
        client.cards.clear() // deleted on another device
        card.touch()
        // A fixed 30 rounds of 20 ms looper time and 20 ms sleep, because the test expects nothing
        // to happen; afterwards no payment may exist.
        repeat(30) { loop(20); Thread.sleep(20) }
        assertTrue(backend.state.payments.isEmpty())
    }

    @Test
    fun job20_googlePayNotReadyKeepsItsButtonHidden() {
        val sheet = scanTable().paymentSheet()
        // The sheet reports Google Pay as unavailable in a toast, and the button must stay GONE.
        waitFor("not-ready notice") { ShadowToast.getTextOfLatestToast() == sheet.getString(R.string.google_pay_status_unavailable) }
        assertEquals(View.GONE, sheet.view<View>(R.id.btnGooglePay).visibility)
    }

    @Test
    fun job21_theDeviceTurnsWhileTheBankPagePaysTheBillOrSavesACard() {
        // Each half scans afresh and opens a bank page. turnDevice then recreates the main screen
        // that openMain recorded, with that page's fragment on it.
        scanTable().apply { paymentSheet().tap(R.id.btnUserCard) }.shown<WebViewCardPaymentMethodDialog>()
        assertTrue(turnDevice().window.decorView.isShown)
        scanTable().apply { paymentSheet().tap(R.id.btnAddCard) }.shown<WebViewSaveCard>()
        assertTrue(turnDevice().window.decorView.isShown)
    }

    @Test
    fun job21_cardSavedOnTheBankPageThenDeletedFromTheProfile() {
        val main = scanTable()
        main.paymentSheet().tap(R.id.btnAddCard)
        // Binding a card creates a payment of kind card. pay on it succeeds once the backend has
        // it, and the predicate retries until then.
        waitFor("card binding started") { backend.state.payments.any { it.kind == "card" && backend.pay(it.id) } }
        main.bankPageEnds().sees("Карта успешно сохранена")
        assertEquals(1, client.cards.size)

        // Profile row 3 leads to the saved-cards screen.
        main.profileRow(3)
        val cards = main.shown<DeleteCardFragment>()
        // Only the start of the masked number is matched.
        cards.sees("4405-62XX-XXXX-")
        cards.view<RecyclerView>(R.id.user_card_list).row(0).findViewById<View>(R.id.ic_delete_card).touch()
        waitFor("card deleted") { client.cards.isEmpty() }
        // The empty-state view must show once the list has no cards left.
        waitFor("empty state") { cards.view<View>(R.id.tv_user_dont_have_card).visibility == View.VISIBLE }
    }
}
