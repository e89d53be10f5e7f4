/*
 * Builds a RestaurantReviewsViewModel for a Koin definition from a repository resolved in the
 * scope, ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.RestaurantReviewsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RestaurantReviewsViewModelFactory : Function2<Scope, DefinitionParameters, RestaurantReviewsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): RestaurantReviewsViewModel {
        // scope.get() infers the required type from the repository parameter, so no explicit type
        // argument is needed.
        return RestaurantReviewsViewModel(
            repository = scope.get()
        )
    }
}
