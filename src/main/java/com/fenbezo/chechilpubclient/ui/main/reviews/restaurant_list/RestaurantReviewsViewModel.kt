/*
 * Loads review restaurants and cities from NetworkRepository on the IO dispatcher and posts each
 * successful result to its LiveData; failures go to handleFailure. loadRestaurants reads
 * selectedCityId when it launches, so callers set the city first. The page size and offset never
 * change in this class, so every call asks for the same first 100 restaurants from offset 0.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewCityRemoteData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewRestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestaurantReviewsViewModel(
    private val repository: NetworkRepository
) : BaseViewModel() {

    private val defaultPageSize = 100 // offset && count - пагинатор
    private var defaultOffset = 0

    val restaurantsLiveData = MutableLiveData<ReviewRestaurantRemoteModel>()
    val citiesLiveData = MutableLiveData<ReviewCityRemoteData>()

    /**
     * -1 is the value before any city is chosen, and it is sent to the repository unchanged.
     */
    var selectedCityId = -1

    fun loadRestaurants(){
        // postValue is used because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReviewRestaurants(
                limit = defaultPageSize,
                offset = defaultOffset,
                cityId = selectedCityId
            ).either(
                ::handleFailure,
                restaurantsLiveData::postValue
            )
        }
    }

    fun loadCities() {
        viewModelScope.launch(Dispatchers.IO) {

            repository.getReviewCities().either(
                ::handleFailure,
                citiesLiveData::postValue
            )
        }
    }
}
