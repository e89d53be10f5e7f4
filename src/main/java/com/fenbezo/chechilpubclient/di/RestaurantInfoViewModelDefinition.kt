/*
 * Builds a RestaurantInfoViewModel for Koin; the type for each scope.get() is inferred from its
 * constructor parameter, so no explicit type is needed.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.restaurant.details.RestaurantInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RestaurantInfoViewModelDefinition: Function2<Scope, DefinitionParameters, RestaurantInfoViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = RestaurantInfoViewModel(
        scope.get(),
        scope.get()
    )
}
