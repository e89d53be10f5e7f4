/*
 * Builds a CheckoutViewModel for a Koin definition, ignoring the passed parameters and resolving
 * the application from the scope.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.qrScan.googlePay.CheckoutViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutViewModelFactory : Function2<Scope, DefinitionParameters, CheckoutViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckoutViewModel {
        // scope.get() picks the instance by the constructor parameter's type.
        return CheckoutViewModel(
            application = scope.get()
        )
    }
}
