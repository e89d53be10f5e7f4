/*
 * Builds a MenuViewModel for a Koin definition, resolving its repository and dish-count use case
 * from the scope; the definition parameters go unused.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.menu.MenuViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuViewModelFactory : Function2<Scope, DefinitionParameters, MenuViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): MenuViewModel {
        // The two arguments are resolved separately, each by its type.
        return MenuViewModel(
            repository = scope.get(),
            updateDishCountUseCase = scope.get()
        )
    }
}
