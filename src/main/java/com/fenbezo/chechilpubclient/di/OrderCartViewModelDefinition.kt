/*
 * Builds an OrderCartViewModel for Koin, taking its three constructor arguments from the scope by
 * type in declaration order; definition parameters go unused.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.cart.OrderCartViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderCartViewModelDefinition: Function2<Scope, DefinitionParameters, OrderCartViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = OrderCartViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
