/*
 * Builds a LoginViewModel for a Koin definition, resolving its network repository from the scope
 * and ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.auth.signin.LoginViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelFactory : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): LoginViewModel {
        // Each invoke creates a new instance.
        return LoginViewModel(
            networkRepository = scope.get()
        )
    }
}
