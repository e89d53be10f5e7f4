/*
 * Loads restaurant and profile data and submits a table reservation through the network
 * repository, each on an IO coroutine tied to the view model's lifetime. Each result is split by
 * either: failures go to handleFailure, and successes are posted to the matching LiveData, so
 * observers receive them on the main thread.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.reservation

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ReserveRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReservationViewModel(
  private val networkRepository: NetworkRepository,
) : BaseViewModel() {

  val restaurantLiveData = MutableLiveData<RestaurantRemoteModel>()
  val profileLiveData = MutableLiveData<ClientRemoteModel>()
  val reserveLiveData = MutableLiveData<ReserveRequestModel>()

  fun getRestaurantInfo(id: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      networkRepository.getRestaurantById(id).either(::handleFailure, restaurantLiveData::postValue)
    }
  }

  fun getProfile() {
    viewModelScope.launch(Dispatchers.IO) {
      networkRepository.getProfileInfo().either(::handleFailure, profileLiveData::postValue)
    }
  }

  fun reserve(restaurantId: Int, persons: Int, phone: String, email: String, name: String, date: Date, time: String, comment: String?) {
    // Keeps only the calendar day of date, using the default locale and time zone; any hours or
    // minutes in date are dropped, and the time of day is sent only in the time string.
    @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat("yyyy-MM-dd")
    viewModelScope.launch(Dispatchers.IO) {
      networkRepository.reserve(ReserveRequestModel(
        restaurantId = restaurantId,
        persons = persons,
        phone = phone,
        email = email,
        name = name,
        date = formatter.format(date),
        time = time,
        comment = comment,
        status = "none",
      )).either(::handleFailure, reserveLiveData::postValue)
    }
  }
}
