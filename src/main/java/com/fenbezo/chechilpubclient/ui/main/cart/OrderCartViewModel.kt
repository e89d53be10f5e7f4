/*
 * Loads, updates and clears the cart and loads the client profile, exposing results through two
 * LiveData fields. Loads and clearing run on the IO dispatcher in viewModelScope, so values are
 * delivered with postValue; load and update failures go to handleFailure.
 */
package com.fenbezo.chechilpubclient.ui.main.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.interactor.UseCase
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ProductRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.usecase.ProfileUseCase
import com.fenbezo.chechilpubclient.usecase.UpdateDishCountUseCase
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class OrderCartViewModel(
    private val repository: NetworkRepository,
    private val profileUseCase: ProfileUseCase,
    private val updateDishCountUseCase: UpdateDishCountUseCase
) : BaseViewModel() {

    val cartInfoLiveData = MutableLiveData<ShopCartRemoteModel>()
    val profileInfoLiveData = MutableLiveData<ClientRemoteModel>()

    fun getCartInfo() {
        viewModelScope.launch(IO) {
            repository.getCartInfo().either(
                ::handleFailure,
                {
                    // Status codes other than 204 and 200 post nothing, so observers keep the
                    // previous cart value.
                    when(it.code){
                        // An empty cart is posted as a placeholder model
                        HttpURLConnection.HTTP_NO_CONTENT -> cartInfoLiveData.postValue(
                            ShopCartRemoteModel(-1, "", emptyList(), -1, emptyList())
                        )
                        HttpURLConnection.HTTP_OK -> cartInfoLiveData.postValue(it.data)
                    }
                }
            )
        }
    }

    fun updateProductItemCount(productItem: ProductRequestModel) {
        // This call is not launched in viewModelScope; the use case's result arrives in the
        // callback and replaces the whole cart value.
        updateDishCountUseCase.invoke(productItem) {
            it.either(
                ::handleFailure,
                cartInfoLiveData::postValue
            )
        }
    }

    fun getProfile() {
        viewModelScope.launch(IO) {
            profileUseCase.invoke(UseCase.None()) {
                it.either(
                    ::handleFailure,
                    profileInfoLiveData::postValue
                )
            }
        }
    }

    fun clearCart() {
        viewModelScope.launch(IO) {
            // The result is discarded and cartInfoLiveData is not updated, so observers see the
            // old cart until getCartInfo is called again.
            repository.clearCart()
        }
    }

}
