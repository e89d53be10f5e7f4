/*
 * Supplies Koin with a ProfileViewModel whose sole argument is looked up in the scope by its type.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileViewModelDefinition: Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = ProfileViewModel(
        scope.get()
    )
}
