/*
 * Registers the app's view models with Koin in one place. The object is itself a function taking a
 * Module, so it can be passed or called wherever a module body is expected. Each call inside adds
 * one definition object that tells Koin how to build that view model. No instance is created here;
 * Koin builds one when a screen first requests it.
 */
package com.fenbezo.chechilpubclient.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * As a (Module) -> Unit, this can be used as a module body or called with an existing module.
 */
internal object ViewModelModule : (Module) -> Unit {

    override fun invoke(
        module: Module
    ) {


        // apply only makes module the receiver for the calls below; invoke returns Unit, so the
        // apply result is ignored.
        module.apply {

            // Each viewModel call adds one definition to the receiving module; how the instance is
            // constructed lives in the definition object passed in.
            viewModel(definition = DashboardViewModelDefinition)

            viewModel(definition = LoginViewModelFactory)

            viewModel(definition = RestaurantListViewModelFactory)

            viewModel(definition = NotificationViewModelFactory)

            viewModel(definition = GiftAndCardViewModelFactory)

            viewModel(definition = MenuViewModelFactory)

            viewModel(definition = RestaurantReviewsViewModelFactory)

            viewModel(definition = UserReviewsViewModelFactory)

            viewModel(definition = ReferralBonusViewModelFactory)

            viewModel(definition = NewsViewModelDefinition)

            viewModel(definition = GeoPermissionViewModelDefinition)

            viewModel(definition = RestaurantInfoViewModelDefinition)

            viewModel(definition = ProfileViewModelDefinition)

            viewModel(definition = SharedViewModelDefinition)

            viewModel(definition = OrderCartViewModelDefinition)

            viewModel(definition = QRScanViewModelDefinition)

            viewModel(definition = OrderHistoryViewModelFactory)

            viewModel(definition = HistoryViewModelFactory)

            viewModel(definition = SendTokenViewModelFactory)

            viewModel(definition = EditPhoneOtpViewModelFactory)
            //payment
            viewModel(definition = CheckoutViewModelFactory)

            // Koin looks up view models by type, so the order of entries here does not matter and
            // new ones can go anywhere in the block.
            viewModel(definition = SendTipsViewModelFactory)

            viewModel(definition = ReservationViewModelFactory)
        }

    }
}
