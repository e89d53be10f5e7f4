/*
 * Builds a RestaurantListViewModel for a Koin definition from a repository resolved in the scope,
 * ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RestaurantListViewModelFactory : Function2<Scope, DefinitionParameters, RestaurantListViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): RestaurantListViewModel {
        // Koin throws here if no definition matches the repository type.
        return RestaurantListViewModel(
            repository = scope.get()
        )
    }
}
