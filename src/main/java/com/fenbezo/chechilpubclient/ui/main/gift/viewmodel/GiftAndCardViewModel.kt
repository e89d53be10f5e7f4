/*
 * Loads the client profile, applies a gift by id and reloads the shop cart, publishing results
 * through LiveData. Network calls run on Dispatchers.IO in viewModelScope, then results are
 * handled on Main, with failures passed to handleFailure. Using a gift refreshes the cart only
 * when the server answers 204.
 */
package com.fenbezo.chechilpubclient.ui.main.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.interactor.UseCase
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.usecase.ProfileUseCase
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftAndCardViewModel internal constructor(private val networkRepository: NetworkRepository,
                                                private val profileUseCase: ProfileUseCase) : BaseViewModel() {

    val profileLiveData = MutableLiveData<ClientRemoteModel>()
    val orderCartLiveData = MutableLiveData<ShopCartRemoteModel>()

    fun getGiftInfo() {
        profileUseCase(UseCase.None()) {
            // Failures go to handleFailure; on success the profile is posted with postValue, which
            // may be called from any thread.
            it.either(::handleFailure, profileLiveData::postValue)
        }
    }

    fun useGift(id: Int){
        viewModelScope.launch(Dispatchers.IO){
            val response = networkRepository.useGift(id)
            launch(Dispatchers.Main) {
                response.either(::handleFailure) {
                    // Any other success code is ignored, so the cart is not reloaded.
                    when (it.code) {
                        // Gift applied, reload the cart
                        204 -> getCart()
                    }
                }
            }
        }
    }

    internal fun getCart(){
        viewModelScope.launch(Dispatchers.IO){
            val response = networkRepository.getCartInfo()
            launch(Dispatchers.Main) {
                response.either(::handleFailure) {
                    when (it.code) {
                        // Assigning value directly must happen on the main thread, hence the Main
                        // launch; the non-null assertion assumes a 200 response always carries
                        // data.
                        HttpURLConnection.HTTP_OK -> orderCartLiveData.value = it.data!!
                        // No content: the cart is empty
                        HttpURLConnection.HTTP_NO_CONTENT -> orderCartLiveData.value = ShopCartRemoteModel(0, "", emptyList(), -1, emptyList())
                    }
                }
            }
        }
    }



}
