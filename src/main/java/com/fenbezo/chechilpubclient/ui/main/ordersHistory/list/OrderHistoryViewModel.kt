/*
 * Loads the payment history and the details of one order from the repository and exposes each
 * result through its own LiveData. Each request runs in viewModelScope on the IO dispatcher, so it
 * stops when the ViewModel is cleared. Results are delivered with postValue because they arrive
 * off the main thread. Failures go to handleFailure from BaseViewModel instead of a LiveData.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory.OrderPaymentHistoryData
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.details.OrderHistoryDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderHistoryViewModel(
    private val repository: NetworkRepository,
) : BaseViewModel() {

    val orderHistoryLiveData = MutableLiveData<OrderPaymentHistoryData>()
    val orderHistoryDetailsLiveData = MutableLiveData<OrderHistoryDetailsModel>()

    fun getOrderHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // The first function passed to either receives the failure and the second receives the
            // loaded data.
            repository.paymentHistory().either(::handleFailure, orderHistoryLiveData::postValue)
        }
    }

    /**
     * Each call starts its own coroutine, and every successful result is posted to the details
     * LiveData.
     */
    fun showHistoryDetails(order_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.showHistoryDetails(order_id)
                .either(::handleFailure, orderHistoryDetailsLiveData::postValue)
        }
    }

}
