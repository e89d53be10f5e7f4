/*
 * Checks the dependency graph the application itself starts under Robolectric, without starting
 * Koin in the test. Each listed view model and tool class is requested from the global Koin
 * context and must come back as an instance of that class. A missing definition or an unresolvable
 * constructor dependency makes get throw, which fails the test before its assertion runs.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.tools.ClearCacheTool
import com.fenbezo.chechilpubclient.tools.DateTool
import com.fenbezo.chechilpubclient.tools.LocaleTool
import com.fenbezo.chechilpubclient.tools.ValidationTool
import com.fenbezo.chechilpubclient.ui.auth.selections.viewmodel.GeoPermissionViewModel
import com.fenbezo.chechilpubclient.ui.auth.signin.LoginViewModel
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import com.fenbezo.chechilpubclient.ui.main.cart.OrderCartViewModel
import com.fenbezo.chechilpubclient.ui.main.dashboard.DashboardViewModel
import com.fenbezo.chechilpubclient.ui.main.editPhone.EditPhoneOtpViewModel
import com.fenbezo.chechilpubclient.ui.main.gift.viewmodel.GiftAndCardViewModel
import com.fenbezo.chechilpubclient.ui.main.history.HistoryViewModel
import com.fenbezo.chechilpubclient.ui.main.menu.MenuViewModel
import com.fenbezo.chechilpubclient.ui.main.news.NewsViewModel
import com.fenbezo.chechilpubclient.ui.main.notifications.NotificationViewModel
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.list.OrderHistoryViewModel
import com.fenbezo.chechilpubclient.ui.main.profile.ProfileViewModel
import com.fenbezo.chechilpubclient.ui.main.qrScan.QRScanViewModel
import com.fenbezo.chechilpubclient.ui.main.referalbonus.viewmodel.ReferralBonusViewModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.details.RestaurantInfoViewModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantListViewModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.ReservationViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.RestaurantReviewsViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips.SendTipsViewModel
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The graph PubClientApp starts provides every type the screens and base classes ask Koin for. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    /**
     * Stops the Koin instance the app started, so the next test's app can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * The suppression covers the cast of each KClass<out Any> to KClass<Any>, which the Koin get
     * that takes a class needs.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyRequestedTypeResolves() {
        // GlobalContext.get() needs a started Koin, and here that can only come from the
        // application.
        val koin = GlobalContext.get()
        // The list is fixed, so a type asked for elsewhere but absent here is not checked.
        listOf(
            DashboardViewModel::class, SharedViewModel::class, LoginViewModel::class, GeoPermissionViewModel::class,
            GiftAndCardViewModel::class, HistoryViewModel::class, RestaurantListViewModel::class, MenuViewModel::class,
            NewsViewModel::class, NotificationViewModel::class, OrderHistoryViewModel::class, ProfileViewModel::class,
            QRScanViewModel::class, ReferralBonusViewModel::class, RestaurantInfoViewModel::class,
            ReservationViewModel::class, RestaurantReviewsViewModel::class, UserReviewsViewModel::class,
            SendTipsViewModel::class, OrderCartViewModel::class, EditPhoneOtpViewModel::class,
            ClearCacheTool::class, SimpleStorage::class, LocaleTool::class, ValidationTool::class, DateTool::class
        ).forEach { type ->
            assertTrue(type.simpleName, type.isInstance(koin.get<Any>(type as KClass<Any>, null, null)))
        }
    }
}
