/*
 * Builds a UserReviewsViewModel for a Koin definition, resolving its repository and profile use
 * case from the scope; the definition parameters go unused.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserReviewsViewModelFactory : Function2<Scope, DefinitionParameters, UserReviewsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserReviewsViewModel {
        // Each argument is resolved separately by its declared type, and Koin throws if either
        // lacks a definition.
        return UserReviewsViewModel(
            repository = scope.get(),
            profileUseCase = scope.get()
        )
    }
}
