package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.auth.registration.SendTokenViewModel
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
import com.fenbezo.chechilpubclient.ui.main.qrScan.googlePay.CheckoutViewModel
import com.fenbezo.chechilpubclient.ui.main.referalbonus.viewmodel.ReferralBonusViewModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.details.RestaurantInfoViewModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantListViewModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.ReservationViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.RestaurantReviewsViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips.SendTipsViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implements (Module) -> Unit so the registrations can be applied to any Koin Module passed in,
 * instead of building one itself.
 */
internal object ViewModelModule : (Module) -> Unit {

    override fun invoke(
        module: Module
    ) {


        module.apply {

            // Each viewModel block is a factory; Koin's Android integration ties the created
            // instance to the requesting owner's ViewModelStore, so it survives configuration
            // changes but not the owner.
            viewModel {
                DashboardViewModel()
            }

            viewModel {
                LoginViewModel()
            }

            viewModel {
                // get() resolves the single constructor dependency from the Koin graph at creation
                // time; if no matching definition is registered, resolution fails when this screen
                // first asks for the view model, not at startup.
                RestaurantListViewModel(get(),)
            }

            viewModel {
                NotificationViewModel()
            }

            viewModel {
                GiftAndCardViewModel()
            }

            viewModel {
                MenuViewModel()
            }

            viewModel {
                // Like the other get() calls, this fails lazily on first request if the dependency
                // type was never declared.
                RestaurantReviewsViewModel(get())
            }

            viewModel {
                UserReviewsViewModel(get())
            }

            viewModel {
                ReferralBonusViewModel(get())
            }

            viewModel {
                NewsViewModel()
            }

            viewModel {
                GeoPermissionViewModel()
            }

            viewModel {
                RestaurantInfoViewModel()
            }

            viewModel {
                ProfileViewModel()
            }

            viewModel {
                // Sharing depends on how callers request it: only owners that resolve it against
                // the same ViewModelStore, such as a common activity, get the same instance.
                SharedViewModel()
            }

            viewModel {
                OrderCartViewModel()
            }

            viewModel {
                QRScanViewModel()
            }

            viewModel {
                OrderHistoryViewModel()
            }

            viewModel {
                HistoryViewModel()
            }

            viewModel {
                SendTokenViewModel()
            }

            viewModel {
                EditPhoneOtpViewModel()
            }
            //payment
            viewModel {
                // Takes no arguments, so anything the payment flow needs must be obtained outside
                // this factory.
                CheckoutViewModel()
            }

            viewModel {
                SendTipsViewModel()
            }

            viewModel {
                ReservationViewModel()
            }
        }

    }
}
