/*
 * Loads the tip options for an order and sends a chosen tip, each as a repository call on the IO
 * dispatcher. The results reach LiveData through postValue, because the work runs off the main
 * thread. Failures go to handleFailure and do not change either LiveData.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.OrderPaymentIdData
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendTipsViewModel(private val repository: NetworkRepository): BaseViewModel() {
    val paymentUrlInfo = MutableLiveData<OrderPaymentIdData>()
    val tipsInfo = MutableLiveData<List<SendTipsPercentModel>>()

    /**
     * On success, the list of options for order_id replaces the value of tipsInfo.
     */
    fun giveTips(order_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.giveTips(order_id)
                .either(::handleFailure,tipsInfo::postValue)
        }
    }

    /**
     * On success, the payment data returned for this tip is posted to paymentUrlInfo.
     */
    fun sendTips(order_id: Int, amount: SendTipsAmount) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendTips(order_id, amount)
                .either(::handleFailure,paymentUrlInfo::postValue)
        }
    }
}
