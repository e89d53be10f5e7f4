/*
 * Loads the visit history on a background thread and publishes it in a LiveData that the history
 * screen observes.
 */
package com.fenbezo.chechilpubclient.ui.main.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.VisitsRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(private val repository: NetworkRepository) : BaseViewModel() {
    val historyLiveData = MutableLiveData<VisitsRemoteModel>()

    fun getVisitHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Failures go to handleFailure and successes to postValue; postValue is needed because
            // this runs on Dispatchers.IO, where setValue would throw.
            repository.getVisitHistory().either(::handleFailure, historyLiveData::postValue)
        }
    }
}
