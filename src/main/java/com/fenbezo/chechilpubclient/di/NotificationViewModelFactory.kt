/*
 * Builds a NotificationViewModel for a Koin definition, resolving its network repository from the
 * scope and ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.notifications.NotificationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationViewModelFactory : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationViewModel {
        // Koin throws here if the scope holds no matching repository definition.
        return NotificationViewModel(
            networkRepository = scope.get()
        )
    }
}
