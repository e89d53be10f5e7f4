/*
 * Runs payment, saved-card and restaurant requests through the repository and publishes each
 * successful result to a LiveData field for observers. Each method launches a coroutine in
 * viewModelScope on the IO dispatcher, so the request is cancelled when the view model is cleared.
 * Failures go to the inherited handleFailure. Results use postValue because they arrive off the
 * main thread.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.CurrentOrderData
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.GetSavedCardsList
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.OrderPaymentIdData
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.SaveCard
import com.fenbezo.chechilpubclient.data.remote.models.requests.OrderPayRequestInfoModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QRScanViewModel(private val repository: NetworkRepository) : BaseViewModel() {
    /**
     * Holds the unwrapped data of the order payment response, not the whole response.
     */
    val orderPayInfo = MutableLiveData<CurrentOrderData>()
    val orderIDInfo = MutableLiveData<OrderPaymentIdData>()
    val savedCardInfo = MutableLiveData<SaveCard>()
    val getSavedCardInfo = MutableLiveData<GetSavedCardsList>()
    val getRestaurantLiveDataInfo = MutableLiveData<ReviewRestaurantModel>()

    fun getOrderPaymentInfo(getOrderPayInfo: OrderPayRequestInfoModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOrderPayInfo(getOrderPayInfo).either(::handleFailure, {
                // Posts only the response's data field.
                orderPayInfo.postValue(it.data!!)
            })
        }
    }

    fun showPayment(order_id: Int, cardToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result for this order and card token is published to orderIDInfo.
            repository.showPayment(order_id, cardToken).either(::handleFailure, orderIDInfo::postValue)
        }
    }

    fun addCard() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveCard().either(::handleFailure, savedCardInfo::postValue)
        }
    }

    fun getSavedCard() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSavedCards().either(::handleFailure, getSavedCardInfo::postValue)
        }
    }

    fun deleteSavedCards(cardToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts to the same field as getSavedCard, so observers of the saved-card list also
            // receive the delete response.
            repository.deleteSavedCards(cardToken).either(::handleFailure, getSavedCardInfo::postValue)
        }
    }

    fun getRestaurantInfo(restaurant_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The fetched restaurant is published to getRestaurantLiveDataInfo.
            repository.getRestaurantByIDForReview(restaurant_id)
                .either(::handleFailure, getRestaurantLiveDataInfo::postValue)
        }
    }

}
