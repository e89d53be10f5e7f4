/*
 * Builds a HistoryViewModel for a Koin definition from a repository resolved in the scope,
 * ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.history.HistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryViewModelFactory : Function2<Scope, DefinitionParameters, HistoryViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): HistoryViewModel {
        // Each invoke creates a new instance.
        return HistoryViewModel(
            repository = scope.get()
        )
    }
}
