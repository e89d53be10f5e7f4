/*
 * Asks the repository for dashboard campaign data and registers the FCM token, and each result is
 * published through a LiveData. Both calls run in viewModelScope on the IO dispatcher, so they are
 * cancelled along with the ViewModel. Failures go to handleFailure from BaseViewModel.
 */
package com.fenbezo.chechilpubclient.ui.main.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.CampaignsRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardViewModel(private val repository: NetworkRepository) : BaseViewModel() {

    val dashboardInfoLiveData = MutableLiveData<CampaignsRemoteModel>()
    val fcmClientLiveData = MutableLiveData<Boolean>()
    /**
     * The offset is never changed in this class, so every call asks for news items 0 to 3.
     */
    private var newsOffset = 0
    private val newsLimit = 4

    fun getDashboardData() {
        viewModelScope.launch(Dispatchers.IO) {
            // On the success branch, postValue is used rather than setValue because this code runs
            // on an IO thread.
            repository.getDashboardData(
                newsOffset,
                newsLimit
            ).either(::handleFailure, dashboardInfoLiveData::postValue)
        }
    }

    fun sendToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.sendFcmToken(token)
            // This is a child of the IO coroutine, so the result is handled on the main thread and
            // is still cancelled with the scope.
            launch(Dispatchers.Main) {
                response.either(::handleFailure, { result ->
                    // Only a 204 response counts as a successful token registration
                    if (result.code == 204) {
                        fcmClientLiveData.postValue(true)
                    } else {
                        // Any other successful response, such as a 200, is reported as false.
                        fcmClientLiveData.postValue(false)
                    }
                })
            }
        }
    }
}
