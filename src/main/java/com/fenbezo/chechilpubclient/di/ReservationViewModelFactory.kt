/*
 * Builds a ReservationViewModel for a Koin definition, resolving its network repository from the
 * scope and ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.ReservationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReservationViewModelFactory : Function2<Scope, DefinitionParameters, ReservationViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ReservationViewModel {
        // scope.get() infers the required type from the networkRepository parameter.
        return ReservationViewModel(
            networkRepository = scope.get()
        )
    }
}
