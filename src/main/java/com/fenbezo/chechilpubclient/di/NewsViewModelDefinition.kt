/*
 * Builds a NewsViewModel for Koin from one dependency resolved by type from the scope; definition
 * parameters are ignored.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.news.NewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewsViewModelDefinition: Function2<Scope, DefinitionParameters, NewsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = NewsViewModel(
        scope.get()
    )
}
