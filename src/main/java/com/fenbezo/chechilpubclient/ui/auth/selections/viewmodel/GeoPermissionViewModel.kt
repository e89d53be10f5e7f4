/*
 * Looks up restaurants for a coordinate string and sends a registration request for a chosen
 * restaurant. Each network call runs on the IO dispatcher, then its result is handed to a
 * coroutine on the main dispatcher, where failures go to handleFailure and successes are emitted
 * through a SingleLiveEvent. The registration request combines the restaurant id with date of
 * birth, gender and name read from simpleStorage, so those values must be stored before
 * confirmChose is called.
 */
package com.fenbezo.chechilpubclient.ui.auth.selections.viewmodel

import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.RegisterRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.tools.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeoPermissionViewModel(val networkRepository: NetworkRepository, val simpleStorage: SimpleStorage) : BaseViewModel() {
    var registrationRequestLiveData: SingleLiveEvent<ClientRemoteModel> = SingleLiveEvent()
    var restaurantListLiveData: SingleLiveEvent<RestaurantsRemoteModel> = SingleLiveEvent()

    fun registerUser(requestModel: RegisterRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            var response =  networkRepository.registerUser(requestModel)
            // Switching to the main dispatcher lets setValue below be called on the main thread,
            // which LiveData requires.
            viewModelScope.launch(Dispatchers.Main) {
                response.either(::handleFailure) { registrationRequestLiveData.setValue(it) }
            }
        }
    }

    fun getRestaurantList(coordinate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = networkRepository.getRestaurantsByCoordinates(coordinate)
            viewModelScope.launch(Dispatchers.Main) {
                response.either(::handleFailure) { restaurantListLiveData.postValue(it) }
            }
        }
    }

    /**
     * The request argument order is date of birth, gender, name, then restaurant id.
     */
    fun confirmChose(restId: Int) {
        registerUser(
            RegisterRequestModel(
                simpleStorage.getDateOfBirth(),
                simpleStorage.getGender(),
                simpleStorage.getName(),
                restId
            )
        )
    }
}
