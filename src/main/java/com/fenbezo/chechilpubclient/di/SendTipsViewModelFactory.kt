/*
 * Builds a SendTipsViewModel for a Koin definition from a repository resolved in the scope,
 * ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips.SendTipsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendTipsViewModelFactory : Function2<Scope, DefinitionParameters, SendTipsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) : SendTipsViewModel {
        // Each invoke constructs a new instance around the resolved repository.
        return SendTipsViewModel(
            repository = scope.get()
        )
    }
}
