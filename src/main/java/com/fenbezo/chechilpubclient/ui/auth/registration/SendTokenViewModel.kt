/*
 * Sends a push token through the network repository off the main thread, then routes a failure to
 * handleFailure or publishes the success result to fcmClientLiveData.
 */
package com.fenbezo.chechilpubclient.ui.auth.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendTokenViewModel(
    private val networkRepository: NetworkRepository
) : BaseViewModel() {

    val fcmClientLiveData = MutableLiveData<Any>()

    fun sendToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = networkRepository.sendFcmToken(token)
            // Starts only after sendFcmToken returns, and is cancelled along with viewModelScope.
            launch(Dispatchers.Main) {
                response.either(::handleFailure) {
                    fcmClientLiveData.postValue(it)
                }
            }
        }
    }

}
