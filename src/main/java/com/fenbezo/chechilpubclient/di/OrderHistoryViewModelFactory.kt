/*
 * Builds an OrderHistoryViewModel for a Koin definition from a repository resolved in the scope,
 * ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.ordersHistory.list.OrderHistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderHistoryViewModelFactory : Function2<Scope, DefinitionParameters, OrderHistoryViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): OrderHistoryViewModel {
        // scope.get() infers the required type from the repository parameter.
        return OrderHistoryViewModel(
            repository = scope.get()
        )
    }
}
