/*
 * Builds a GiftAndCardViewModel for a Koin definition, resolving both constructor dependencies
 * from the scope; the definition parameters go unused.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.gift.viewmodel.GiftAndCardViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GiftAndCardViewModelFactory : Function2<Scope, DefinitionParameters, GiftAndCardViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GiftAndCardViewModel {
        // Each scope.get() resolves by its parameter's type, and Koin throws if no definition
        // matches.
        return GiftAndCardViewModel(
            networkRepository = scope.get(),
            profileUseCase = scope.get()
        )
    }
}
