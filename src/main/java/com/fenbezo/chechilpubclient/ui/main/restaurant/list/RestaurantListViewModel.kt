/*
 * Loads the client profile and the restaurant list from NetworkRepository. Each request runs on
 * Dispatchers.IO and then unpacks its result in a coroutine on Dispatchers.Main. A failure goes to
 * handleFailure, and a success is posted to the matching SingleLiveEvent for observers.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.list

import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantsRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.tools.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestaurantListViewModel(private var repository: NetworkRepository): BaseViewModel() {

    val restaurantListLiveData = SingleLiveEvent<RestaurantsRemoteModel>()
    val clientLiveData = SingleLiveEvent<ClientRemoteModel>()

    /**
     * Every call launches a new request; overlapping calls are not merged, so each success posts
     * its own value.
     */
    fun getClient(){
        viewModelScope.launch (Dispatchers.IO){
            val data = repository.getProfileInfo()
            viewModelScope.launch(Dispatchers.Main) {
                data.either(::handleFailure){model ->
                    clientLiveData.postValue(model)
                }
            }
        }
    }

    fun getRestaurantList(){
        viewModelScope.launch (Dispatchers.IO){
            val data = repository.getRestaurantsList()
            viewModelScope.launch(Dispatchers.Main) {
                data.either(::handleFailure){model ->
                    restaurantListLiveData.postValue(model)
                }
            }
        }
    }
}
