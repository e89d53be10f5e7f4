/*
 * Checks the two history screens opened from profile rows after payTable has paid a table's bill
 * through the repository and the backend. Each test may change the returned order on the backend
 * before the screens load it. It then reads what the shown fragments display, tapping through
 * nested lists with touch so each tap lands where the screen shows the view.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.ui.main.history.VisitHistoryFragment
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.ReviewCreateFragment
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.details.OrderHistoryInfoFragment
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.list.OrdersHistoryFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 37-38: the payment history with an order's details, and the visit history (both opened from the profile). */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest : MainJobs() {

    @Test
    fun job37_paymentHistoryListsThePaidOrderAndOpensItsDetailsAndItsReview() {
        // The tips are set on the paid order before the main screen loads the history.
        payTable().tips = 154500
        val main = openMain().apply { profileRow(1) }
        val history = main.shown<OrdersHistoryFragment>()
        history.sees("пр. Абая 10")
        // The order's clickable element sits in an inner list inside the first row of the outer
        // list.
        history.view<RecyclerView>(R.id.orderHistoryList).row(0)
            .findViewById<RecyclerView>(R.id.tvOrderHistoryDetailsList).row(0).findViewById<View>(R.id.clickItem).touch()
        val details = main.shown<OrderHistoryInfoFragment>()
        details.sees("Алматы")
        details.sees("Стейк рибай")
        details.sees("Светлое нефильтрованное")
        details.sees("Ержан К.")
        // Matching part of the formatted amount keeps the check independent of the thousands
        // separator.
        details.sees("545,00") // tips 1 545 ₸
        details.sees("Оставить отзыв")
        details.view<View>(R.id.btnIsHaveReview).touch()
        main.shown<ReviewCreateFragment>().sees("Ержан К.")
    }

    @Test
    fun job38_visitHistoryListsTheRestaurantsVisited() {
        payTable()
        // Row 5, the last of the profile's six rows, opens the visit history.
        val main = openMain().apply { profileRow(5) }
        main.shown<VisitHistoryFragment>().sees("пр. Абая 10")
    }
}
