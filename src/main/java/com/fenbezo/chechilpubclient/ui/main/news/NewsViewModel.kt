/*
 * Fetches the news list, one news item's details or a bonus claim from the repository on the IO
 * dispatcher. Each result goes to its own LiveData for observers. A failure goes to the inherited
 * handleFailure, and that LiveData keeps its previous value.
 */
package com.fenbezo.chechilpubclient.ui.main.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.CampaignRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.CampaignsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.campaign.GetBonusResponse
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsViewModel(private var networkRepository: NetworkRepository) : BaseViewModel() {

    val discountAndNewsLiveData = MutableLiveData<CampaignsRemoteModel>()
    val newsDetailsLiveData = MutableLiveData<CampaignRemoteModel>()
    val bonusReceivedLiveData = MutableLiveData<GetBonusResponse>()

    fun getNewsList() {
        viewModelScope.launch(Dispatchers.IO) {
            val discountAndNews = networkRepository.getDiscountAndNews()
            // setValue must run on the main thread, so the result is handed to a nested Main
            // coroutine. The other two methods use postValue instead.
            viewModelScope.launch(Dispatchers.Main) {
                discountAndNews.either(::handleFailure, {
                    discountAndNewsLiveData.value = it
                })
            }
        }
    }

    fun getNewsDetails(newsItemId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue may be called from the IO thread and delivers the value on the main thread
            // later.
            networkRepository.getNewsDetails(newsItemId)
                .either(::handleFailure, newsDetailsLiveData::postValue)
        }
    }

    fun getBonus(newsItemId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the same IO-then-postValue path as getNewsDetails, keyed by the news item id.
            networkRepository.takeRestaurantBonus(newsItemId)
                .either(::handleFailure, bonusReceivedLiveData::postValue)
        }
    }

}
