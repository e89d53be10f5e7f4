/*
 * Gives Koin a way to create a QRScanViewModel, resolving its one dependency from the scope by the
 * constructor's parameter type.
 */
package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.ui.main.qrScan.QRScanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QRScanViewModelDefinition: Function2<Scope, DefinitionParameters, QRScanViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = QRScanViewModel(
        scope.get()
    )
}
