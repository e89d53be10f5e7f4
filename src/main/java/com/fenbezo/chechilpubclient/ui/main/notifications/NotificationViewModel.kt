/*
 * Loads notifications and a client response from the network repository on the IO dispatcher, then
 * switches to the main dispatcher to publish notifications or pass failures to handleFailure.
 */
package com.fenbezo.chechilpubclient.ui.main.notifications

import androidx.lifecycle.viewModelScope
import com.raldara.exception.Failure
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.NotificationsRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.tools.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val networkRepository: NetworkRepository
) : BaseViewModel() {

    val notificationLiveData = SingleLiveEvent<NotificationsRemoteModel>()

    fun getAllNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            val browseResult = networkRepository.getNotifications()
            // The result is handled on the main dispatcher, so notificationLiveData is set and
            // handleFailure runs there rather than on the IO thread.
            launch(Dispatchers.Main) {
                browseResult.either(
                    ::handleFailure,
                    notificationLiveData::setValue
                )
            }
        }
    }

    fun getProfile(onConfirm: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val browseResult = networkRepository.getClientBaseResponse()
            launch(Dispatchers.Main) {
                browseResult.either(::handleFailure, {
                    // Only code 205 counts as success here: any other code, such as 200, is
                    // reported as Failure.ServerError and onConfirm is not called.
                    if (it.code == 205) {
                        onConfirm()
                    } else {
                        handleFailure(Failure.ServerError)
                    }
                })
            }
        }
    }
}
