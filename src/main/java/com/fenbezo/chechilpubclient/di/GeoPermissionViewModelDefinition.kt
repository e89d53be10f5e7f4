/*
 * Builds a GeoPermissionViewModel for Koin; each scope.get() resolves one constructor argument by
 * its declared type, in parameter order, and definition parameters go unused.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.auth.selections.viewmodel.GeoPermissionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeoPermissionViewModelDefinition: Function2<Scope, DefinitionParameters, GeoPermissionViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = GeoPermissionViewModel(
        scope.get(),
        scope.get()
    )
}
