/*
 * Holds the shopping cart and the client profile as LiveData shared across screens, loading them
 * through a repository and two use cases. On first access the cart comes from the repository's
 * current value, and it is fetched from the network only when that value is null. Cart replies are
 * read on the IO dispatcher and written back on the main thread. Failures from the cart fetch and
 * both use cases go to handleFailure.
 */
package com.fenbezo.chechilpubclient.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.extension.toMutableLiveData
import com.raldara.interactor.UseCase
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.usecase.ProfileUseCase
import com.fenbezo.chechilpubclient.usecase.SavePreferRestUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharedViewModel(private val profileUseCase: ProfileUseCase,
                      private val savePreferRestUseCase: SavePreferRestUseCase,
                      private val repository: NetworkRepository) : BaseViewModel() {

    /**
     * The first read may start loadShopCartRemote, which writes back into this property from a
     * launched coroutine after the lazy initializer has returned.
     */
    val currentShopCartLiveData: MutableLiveData<ShopCartRemoteModel?> by lazy {
        repository.getCurrentShopCart().toMutableLiveData().apply {
            if (value == null) {
                loadShopCartRemote()
            }
        }
    }

    val profileInfoLiveData = MutableLiveData<ClientRemoteModel>()

    fun loadShopCartRemote() {
        viewModelScope.launch(Dispatchers.IO) {
            val either = repository.getCartInfo()
            // This launch has no dispatcher, so it uses viewModelScope's main dispatcher, which
            // assigning LiveData.value needs.
            viewModelScope.launch {
                either.either(::handleFailure) { remoteEntity ->
                    when (remoteEntity.code) {
                        200 -> {
                            currentShopCartLiveData.value = remoteEntity.data
                        }
                        // 204: no cart on the server, show an empty one
                        204 -> {
                            currentShopCartLiveData.value = ShopCartRemoteModel(0, "", emptyList(), -1, emptyList())
                        }
                    }
                }
            }
        }
    }

    fun getProfileInfo() {
        profileUseCase.invoke(UseCase.None()) {
            it.either(::handleFailure, profileInfoLiveData::postValue)
        }
    }

    fun saveSelectedRestaurant(selectedRestaurant: Int) {
        savePreferRestUseCase.invoke(selectedRestaurant) {
            // This uses setValue, which must run on the main thread, unlike postValue in
            // getProfileInfo.
            it.either(::handleFailure, profileInfoLiveData::setValue)
        }
    }

    /**
     * The result is ignored and currentShopCartLiveData is not changed, so observers keep the old
     * cart until loadShopCartRemote runs again.
     */
    fun clearCart() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearCart()
        }
    }
}
