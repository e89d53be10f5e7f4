/*
 * Builds an EditPhoneOtpViewModel for a Koin definition, taking its repository from the given
 * scope and ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.editPhone.EditPhoneOtpViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditPhoneOtpViewModelFactory : Function2<Scope, DefinitionParameters, EditPhoneOtpViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): EditPhoneOtpViewModel {
        // Every invoke constructs a fresh instance.
        return EditPhoneOtpViewModel(
            repository = scope.get()
        )
    }
}
