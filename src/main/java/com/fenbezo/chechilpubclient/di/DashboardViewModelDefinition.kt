/*
 * Builds a DashboardViewModel for Koin, filling its one constructor argument from the scope by
 * type and ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.dashboard.DashboardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DashboardViewModelDefinition: Function2<Scope, DefinitionParameters, DashboardViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = DashboardViewModel(
        scope.get()
    )
}
