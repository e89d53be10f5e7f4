/*
 * Sends a one-time code for a phone change through the repository on the IO dispatcher, then
 * switches to the main dispatcher to hand the response either to handleFailure or into
 * clientLiveData, where observers read the updated client.
 */
package com.fenbezo.chechilpubclient.ui.main.editPhone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRegisterRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditPhoneOtpViewModel(
    private val repository: NetworkRepository
) : BaseViewModel() {

    val clientLiveData = MutableLiveData<ClientRegisterRemoteModel>()

    fun sendCode(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.changePhoneOtp(code)
            // The result is delivered on the main thread
            launch(Dispatchers.Main) {
                response.either(::handleFailure, clientLiveData::postValue)
            }
        }
    }
}
