/*
 * Fetches a restaurant and the client profile from NetworkRepository and publishes the results
 * through LiveData. Each result is split with either: failures go to handleFailure, and successes
 * go to the matching LiveData. The repository calls run on Dispatchers.IO, so values are published
 * with postValue rather than setValue. Both updateProfile and getProfile write to profileLiveData,
 * so observers see whichever result is posted last.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.usecase.SavePreferRestUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestaurantInfoViewModel(
    private val updateRestUseCase: SavePreferRestUseCase,
    private val networkRepository: NetworkRepository
) : BaseViewModel() {
    val restaurantLiveData: MutableLiveData<RestaurantRemoteModel> = MutableLiveData()
    val profileLiveData: MutableLiveData<ClientRemoteModel> = MutableLiveData()

    fun getRestaurantInfo(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            networkRepository.getRestaurantById(id)
                .either(::handleFailure, restaurantLiveData::postValue)
        }
    }

    fun updateProfile(restId: Int) {
        // SavePreferRestUseCase receives the id and a callback, and the callback forwards the
        // Either result to the same failure handler and profileLiveData that getProfile uses.
        updateRestUseCase(restId) {
            it.either(::handleFailure, profileLiveData::postValue)
        }
    }

    fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            networkRepository.getProfileInfo().either(::handleFailure, profileLiveData::postValue)
        }
    }
}
