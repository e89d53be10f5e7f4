/*
 * Builds a SendTokenViewModel for a Koin definition, resolving its network repository from the
 * scope and ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.auth.registration.SendTokenViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendTokenViewModelFactory : Function2<Scope, DefinitionParameters, SendTokenViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SendTokenViewModel {
        // Koin throws here if no repository definition matches.
        return SendTokenViewModel(
            networkRepository = scope.get()
        )
    }
}
