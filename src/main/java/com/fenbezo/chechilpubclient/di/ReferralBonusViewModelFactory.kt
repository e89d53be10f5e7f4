/*
 * Builds a ReferralBonusViewModel for a Koin definition, resolving its profile use case from the
 * scope and ignoring the definition parameters.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.referalbonus.viewmodel.ReferralBonusViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReferralBonusViewModelFactory : Function2<Scope, DefinitionParameters, ReferralBonusViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ReferralBonusViewModel {
        // Each invoke constructs a new instance around the resolved use case.
        return ReferralBonusViewModel(
            profileUseCase = scope.get()
        )
    }
}
