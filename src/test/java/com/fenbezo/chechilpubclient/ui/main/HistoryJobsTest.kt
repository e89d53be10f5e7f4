package com.fenbezo.chechilpubclient.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.requests.OrderPayRequestInfoModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.ui.main.history.VisitHistoryFragment
import com.fenbezo.chechilpubclient.ui.main.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.details.OrderHistoryInfoFragment
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.list.OrdersHistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 37-38: the payment history with an order's details, and the visit history (both opened from the profile). */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest : MainJobs() {

    /** The client pays the open bill of table T12 at restaurant 1 (jobs 17-18, through the repository). */
    private fun MainActivity.afterPayingATable() = apply {
        val order = backend.state.orders.first { it.table == "T12" }
        runBlocking(Dispatchers.IO) {
            koin<NetworkRepository>().run {
                getOrderPayInfo(OrderPayRequestInfoModel(1, "T12"))
                showPayment(order.id, "")
            }
        }
        backend.pay(order.id)
    }

    @Test
    fun job37_paymentHistoryListsThePaidOrderAndOpensItsDetails() {
        val main = openMain().afterPayingATable()
        main.navController.navigate(R.id.ordersHistoryFragment)
        val history = main.shown<OrdersHistoryFragment>()
        history.sees("пр. Абая 10")
        history.view<RecyclerView>(R.id.orderHistoryList).row(0)
            .findViewById<RecyclerView>(R.id.tvOrderHistoryDetailsList).row(0).findViewById<View>(R.id.clickItem).performClick()
        val details = main.shown<OrderHistoryInfoFragment>()
        details.sees("Алматы")
        details.sees("Стейк рибай")
        details.sees("Ержан К.")
    }

    @Test
    fun job38_visitHistoryListsTheRestaurantsVisited() {
        val main = openMain().afterPayingATable()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileRootFragment
        // the profile's last row, "visits history"
        val rows = main.shown<ProfileFragment>().view<RecyclerView>(R.id.recyclerView)
        waitFor("6 profile rows with the client") { rows.adapter!!.itemCount == 6 && "Айгерим" in rows.row(0).texts() }
        rows.scrollToPosition(5)
        rows.row(5).findViewById<View>(R.id.generalProfileContainer).also { loop(600) }.performClick()
        main.shown<VisitHistoryFragment>().sees("пр. Абая 10")
    }
}
