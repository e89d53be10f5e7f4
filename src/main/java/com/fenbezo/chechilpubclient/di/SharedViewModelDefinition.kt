/*
 * Builds a SharedViewModel from three dependencies looked up by type in the scope, and fits
 * wherever Koin expects a definition lambda because it implements Function2.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SharedViewModelDefinition: Function2<Scope, DefinitionParameters, SharedViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = SharedViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
