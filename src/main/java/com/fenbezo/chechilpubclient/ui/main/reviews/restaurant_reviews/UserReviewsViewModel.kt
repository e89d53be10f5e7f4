/*
 * Fetches a restaurant's reviews, one review's details, an order, a restaurant's waiters and the
 * user's profile, and sends a new review with up to three images. Each call starts its own
 * coroutine in viewModelScope on the IO dispatcher, so work is cancelled when the view model is
 * cleared. Each result is split with either: a failure goes to handleFailure, and a success is
 * posted to the matching LiveData that the UI observes. The calls share no state apart from the
 * paging fields, so they can be made in any order or repeated, and each repeat overwrites its
 * LiveData.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raldara.interactor.UseCase
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.CreateReviewRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.OrderData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantReviewsData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantWaiterModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewResponseModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.usecase.ProfileUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class UserReviewsViewModel(
    private val repository: NetworkRepository,
    private val profileUseCase: ProfileUseCase,
) : BaseViewModel() {

    /**
     * This class never changes it, so every reviews request asks for the first page.
     */
    private var defaultOffset = 0
    val profileInfoLiveData = MutableLiveData<ClientRemoteModel>()
    /**
     * Sent as the page size together with offset 0, so one request asks for up to 100 reviews.
     */
    private val defaultPageSize = 100
    val reviewsLiveData = MutableLiveData<RestaurantReviewsData>()
    val reviewDetailsLiveData = MutableLiveData<UserReview>()
    val waitersLiveData = MutableLiveData<List<RestaurantWaiterModel>>()
    val onSentReviewData = MutableLiveData<ReviewResponseModel>()
    val orderLiveData = MutableLiveData<OrderData>()
    var selectedStarsCount = 0

    fun loadRestaurantReviews(restaurantId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread, where setValue would
            // throw.
            repository.getRestaurantReviews(defaultPageSize, defaultOffset, restaurantId)
                .either(::handleFailure, reviewsLiveData::postValue)
        }
    }

    fun loadReview(reviewId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReviewDetails(reviewId)
                .either(::handleFailure, reviewDetailsLiveData::postValue)
        }
    }

    fun loadOrder(orderId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadOrder(orderId).either(::handleFailure, orderLiveData::postValue)
        }
    }

    fun loadRestaurantWaiters(restaurantId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRestaurantWaiters(restaurantId)
                .either(::handleFailure, waitersLiveData::postValue)
        }
    }

    fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            // The use case gets no input and hands its result to this lambda rather than returning
            // it.
            profileUseCase(UseCase.None()) {
                it.either(
                    ::handleFailure,
                    profileInfoLiveData::postValue
                )
            }
        }
    }

    /**
     * Any image may be null, and all three are passed to the repository unchanged.
     */
    fun sendReview(
        reviewData: CreateReviewRequestModel,
        image1: MultipartBody.Part?,
        image2: MultipartBody.Part?,
        image3: MultipartBody.Part?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendReview(reviewData, image1, image2, image3)
                .either(::handleFailure, onSentReviewData::postValue)
        }
    }
}
