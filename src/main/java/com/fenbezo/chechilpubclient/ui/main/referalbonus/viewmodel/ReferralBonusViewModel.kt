/*
 * Loads the client profile through ProfileUseCase and exposes it as LiveData for the referral
 * bonus screen.
 */
package com.fenbezo.chechilpubclient.ui.main.referalbonus.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldara.interactor.UseCase
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.usecase.ProfileUseCase

class ReferralBonusViewModel(
    private val profileUseCase: ProfileUseCase
): BaseViewModel() {

    var clientInfoLiveData: MutableLiveData<ClientRemoteModel> = MutableLiveData()

    /**
     * A successful result is posted, so the callback may run on any thread; a failure goes to the
     * base class's handleFailure instead of clientInfoLiveData.
     */
    fun getClientInfo() {
        profileUseCase.invoke(UseCase.None()){ result ->
            result.either(::handleFailure, clientInfoLiveData::postValue)
        }
    }
}
