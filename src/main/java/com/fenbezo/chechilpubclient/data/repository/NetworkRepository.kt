/*
 * Wraps the remote PubClientApi and two local DAOs behind one class, and returns each network
 * outcome as an Either of Failure or the parsed model. Most methods pass their arguments to one
 * PubClientApi call and run it through lazyExecute, or through lazyExecuteBaseResponse when the
 * caller needs the DataCodeModel wrapper. A few methods also write local state. Login and
 * phone-change responses put tokens into SimpleStorage, the full dish list is cached through
 * menuDao, and cart changes are stored through shopCartDao. The local readers getAllDishesLocal,
 * getDishDetails and getCurrentShopCart read what those writes store, so the matching remote call
 * has to run before them.
 */
package com.fenbezo.chechilpubclient.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.raldara.exception.Failure
import com.raldara.extension.DataCodeModel
import com.raldara.extension.lazyExecute
import com.raldara.extension.lazyExecuteBaseResponse
import com.raldara.functional.Either
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.local.database.AppDatabase
import com.fenbezo.chechilpubclient.data.local.database.entities.DishEntity
import com.fenbezo.chechilpubclient.data.remote.PubClientApi
import com.fenbezo.chechilpubclient.data.remote.models.CampaignRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.CampaignsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRegisterRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.CountDownRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.CurrentOrderData
import com.fenbezo.chechilpubclient.data.remote.models.MenuCategoriesRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.NotificationsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.TokenRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.UpdateProfileRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.VisitsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.campaign.GetBonusResponse
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishListRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory.OrderPaymentHistoryData
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.GetSavedCardsList
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.OrderPaymentIdData
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.SaveCard
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.UseSavedPaymentCard
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.FcmTokenRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.OrderPayRequestInfoModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.PasswordRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ProductRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.RegisterRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ReserveRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.CreateReviewRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.OrderData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantReviewsData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantWaiterModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewCityRemoteData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewResponseModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewRestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.details.OrderHistoryDetailsModel
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips.SendTipsAmount
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips.SendTipsPercentModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The class holds no mutable state of its own. The database is used only to get the two DAOs at
 * construction and is not kept as a field.
 */
class NetworkRepository(
    private val api: PubClientApi,
    private val simpleStorage: SimpleStorage,
    database: AppDatabase
) {

    /**
     * Dish cache that loadAllDishesRemote fills and that getAllDishesLocal and getDishDetails
     * read.
     */
    private val menuDao = database.menuDao
    /**
     * Cart store that updateProductCart writes, clearCart empties and getCurrentShopCart observes.
     */
    private val shopCartDao = database.shopCartDao

    fun getRestaurantSmallInfo(): Either<Failure, RestaurantsRemoteModel> {
        return api.getRestaurantInfo().lazyExecute()
    }

    /**
     * Returns the bare cart model. getCartInfo calls the same endpoint but keeps the DataCodeModel
     * wrapper, and neither method writes the cart to shopCartDao.
     */
    fun getUserCart(): Either<Failure, ShopCartRemoteModel> {
        return api.getUserCart().lazyExecute()
    }


    fun sendOtp(getOtpRequestModel: GetOtpRequestModel): Either<Failure, CountDownRemoteModel> {
        return api.sendOtp(getOtpRequestModel).lazyExecute()
    }

    fun getDashboardData(
        offset: Int,
        limit: Int
    ): Either<Failure, CampaignsRemoteModel> {
        // The arguments go offset then limit here, while getReviewRestaurants and
        // getRestaurantReviews take limit before offset, so swapping them changes which slice is
        // requested.
        return api.getRestaurantCampaigns(offset, limit).lazyExecute()
    }

    fun takeRestaurantBonus(bonusId: Int): Either<Failure, GetBonusResponse> {
        return api.takeRestaurantBonus(bonusId).lazyExecute()
    }

    fun userAuth(authRequestModel: AuthRequestModel): Either<Failure, DataCodeModel<ClientRegisterRemoteModel?>> {
        // The callback null-checks both the body and tokenModel. A response without tokens leaves
        // the stored ones untouched, and otherwise both stored tokens are overwritten through
        // saveTokens.
        return api.userAuth(authRequestModel).lazyExecuteBaseResponse {
            it?.tokenModel?.let(::saveTokens)
        }
    }

    fun getRestaurantsList(): Either<Failure, RestaurantsRemoteModel> {
        // The caller can't choose this argument: every call sends the constant 100, as
        // getMenuCategories does.
        return api.getRestaurantsList(100).lazyExecute()
    }

    fun getRestaurantsListByID(id: Int): Either<Failure, RestaurantsRemoteModel> {
        return api.getRestaurantsListByID(id).lazyExecute()
    }

    fun registerUser(model: RegisterRequestModel): Either<Failure, ClientRemoteModel> {
        return api.registerClient(model).lazyExecute()
    }

    fun getMenuCategories(): Either<Failure, MenuCategoriesRemoteModel> {
        return api.getMenuCategories(100).lazyExecute()
    }

    fun loadAllDishesRemote(): Either<Failure, DishListRemoteModel> {
        // Each DishRemoteModel is converted with toEntity and the whole list goes to
        // menuDao.insertAllDishes. A null body or a null dishes list skips the insert and leaves
        // the cache as it was. Every call sends the constant 1000.
        return api.getAllDishes(1000).lazyExecute {
            it?.dishes?.map(DishRemoteModel::toEntity)?.let(menuDao::insertAllDishes)
        }
    }

    fun getRestaurantById(id: Int): Either<Failure, RestaurantRemoteModel> {
        // The API takes the id as a String, so 7 is sent as "7". getRestaurantByIDForReview
        // converts the same way.
        return api.getRestaurantByID(id.toString()).lazyExecute()
    }

    fun getRestaurantByIDForReview(id: Int): Either<Failure, ReviewRestaurantModel> {
        return api.getRestaurantByIDForReview(id.toString()).lazyExecute()
    }

    fun getAllDishesLocal(): List<DishRemoteModel> {
        // Reads only the local cache and makes no network call, so it reflects the dishes stored
        // by earlier inserts such as loadAllDishesRemote.
        return menuDao.getAllDishes().map(DishEntity::toModel)
    }

    fun getProfileInfo(): Either<Failure, ClientRemoteModel> {
        return api.getClient().lazyExecute()
    }

    fun getNotifications(): Either<Failure, NotificationsRemoteModel> {
        return api.getNotifications().lazyExecute()
    }

    fun loadDishesByCategory(categoryId: String): Either<Failure, DishListRemoteModel> {
        return api.getDishListByCategory(categoryId).lazyExecute()
    }

    /**
     * Stores the access token first, then the refresh token. userAuth and changePhoneOtp both use
     * it, so both flows replace the same stored pair.
     */
    private fun saveTokens(tokenModel: TokenRemoteModel) {
        simpleStorage.setToken(tokenModel.accessToken)
        simpleStorage.setRefreshToken(tokenModel.refreshToken)
    }

    fun getDiscountAndNews(): Either<Failure, CampaignsRemoteModel> {
        // Calls the same endpoint as getDashboardData but passes no offset or limit.
        return api.getRestaurantCampaigns().lazyExecute()
    }

    fun getDishDetails(dishId: Int): DishRemoteModel {
        // Synchronous local lookup that returns the model directly instead of an Either, so errors
        // from the DAO or the conversion are not wrapped in a Failure.
        return menuDao.getDishById(dishId).toModel()
    }

    fun getCartInfo(): Either<Failure, DataCodeModel<ShopCartRemoteModel?>> {
        return api.getUserCart().lazyExecuteBaseResponse()
    }

    fun updateProductCart(product: ProductRequestModel): Either<Failure, ShopCartRemoteModel> {
        // A non-null response is converted with toEntity and saved through shopCartDao, which is
        // how observers of getCurrentShopCart see the new cart. A null body stores nothing
        // locally.
        return api.changeUserCart(product).lazyExecute {
            it?.toEntity()?.let(shopCartDao::insertShopCart)
        }
    }

    fun getCurrentShopCart(): LiveData<ShopCartRemoteModel?> {
        // Maps the DAO's LiveData so that a null entity comes out as a null model.
        return shopCartDao.getCurrentShopCart().map { it?.toModel() }
    }

    fun getVisitHistory(): Either<Failure, VisitsRemoteModel> {
        return api.getVisitsHistory().lazyExecute()
    }

    fun findDish(name: String): Either<Failure, DishListRemoteModel> {
        return api.getDishListByName(name).lazyExecute()
    }

    fun updateProfileInfo(profile: UpdateProfileRequestModel): Either<Failure, DataCodeModel<ClientRemoteModel?>> {
        return api.updateProfile(profile).lazyExecuteBaseResponse()
    }

    fun deleteProfile(): Either<Failure, DataCodeModel<Any?>> {
        return api.deleteProfile().lazyExecuteBaseResponse()
    }

    fun getNewsDetails(newsItemId: Int): Either<Failure, CampaignRemoteModel> {
        return api.getNewsDetails(newsItemId).lazyExecute()
    }

    fun savePreferRestaurant(restId: Int): Either<Failure, ClientRemoteModel> {
        // Reuses the profile update endpoint and sets only preferRestaurantId in the request.
        // Unlike updateProfileInfo, it unwraps the result to a plain ClientRemoteModel.
        return api.updateProfile(
            UpdateProfileRequestModel(
                preferRestaurantId = restId
            )
        ).lazyExecute()
    }

    fun sendFcmToken(token: String): Either<Failure, DataCodeModel<Any?>> {
        // The FCM token is wrapped in FcmTokenRequestModel, and the caller receives only the
        // DataCodeModel result.
        return api.updateFirebaseToken(FcmTokenRequestModel(token)).lazyExecuteBaseResponse()
    }

    fun getRestaurantsByCoordinates(coordinates: String): Either<Failure, RestaurantsRemoteModel> {
        return api.getRestaurantsByCoordinates(coordinates).lazyExecute()
    }

    fun clearCart() {
        // Empties only the local cart table and sends no request, so this call leaves the
        // server-side cart as it is.
        shopCartDao.clearCart()
    }

    fun changeEmailCode(code: String): Either<Failure, ClientRemoteModel> {
        // The confirmation code travels in a PasswordRequestModel, the same wrapper changePhoneOtp
        // uses.
        return api.changeProfileEmail(PasswordRequestModel(code)).lazyExecute()
    }

    fun useGift(id: Int): Either<Failure, DataCodeModel<Any?>> {
        return api.useGift(id).lazyExecuteBaseResponse()
    }

    fun getClientBaseResponse(): Either<Failure, DataCodeModel<ClientRemoteModel?>> {
        return api.getClient().lazyExecuteBaseResponse()
    }

    fun changePhoneOtp(code: String): Either<Failure, ClientRegisterRemoteModel> {
        // Tokens returned with the phone change replace the stored ones through saveTokens. If
        // tokenModel is null, the old tokens stay.
        return api.changeProfilePhone(PasswordRequestModel(code)).lazyExecute {
            it?.tokenModel?.let(this::saveTokens)
        }
    }

    fun getReviewRestaurants(limit: Int, offset: Int, cityId: Int): Either<Failure, ReviewRestaurantRemoteModel> {
        // Parameters go limit, offset, then the filter id, the same order getRestaurantReviews
        // uses.
        return api.getReviewRestaurants(limit, offset, cityId).lazyExecute()
    }

    fun getReviewCities(): Either<Failure, ReviewCityRemoteData> {
        return api.getReviewCities().lazyExecute()
    }

    fun getRestaurantReviews(limit: Int, offset: Int, restaurantId: Int): Either<Failure, RestaurantReviewsData> {
        return api.getRestaurantReviews(limit, offset, restaurantId).lazyExecute()
    }

    fun getReviewDetails(reviewId: Int): Either<Failure, UserReview> {
        return api.getReviewDetails(reviewId).lazyExecute()
    }

    fun loadOrder(orderId: Int): Either<Failure, OrderData> {
        return api.loadOrder(orderId).lazyExecute()
    }

    fun showPayment(orderId: Int, cardToken: String): Either<Failure, OrderPaymentIdData> {
        // The saved card token is wrapped in UseSavedPaymentCard. deleteSavedCards sends the same
        // wrapper and gets back the GetSavedCardsList type.
        return api.showPayment(orderId, UseSavedPaymentCard(cardToken)).lazyExecute()
    }

    fun saveCard(): Either<Failure, SaveCard> {
        return api.saveCard().lazyExecute()
    }

    fun getSavedCards(): Either<Failure, GetSavedCardsList> {
        return api.getSavedCards().lazyExecute()
    }

    fun deleteSavedCards(cardToken: String): Either<Failure, GetSavedCardsList> {
        return api.deleteSavedCards(UseSavedPaymentCard(cardToken)).lazyExecute()
    }

    fun giveTips(orderId: Int): Either<Failure, List<SendTipsPercentModel>> {
        // giveTips and sendTips are both keyed by orderId, and sendTips returns the same
        // OrderPaymentIdData type as showPayment.
        return api.giveTips(orderId).lazyExecute()
    }

    fun sendTips(orderId: Int, amount: SendTipsAmount): Either<Failure, OrderPaymentIdData> {
        return api.sendTips(orderId, amount).lazyExecute()
    }

    fun showHistoryDetails(orderId: Int): Either<Failure, OrderHistoryDetailsModel> {
        return api.showHistoryDetails(orderId).lazyExecute()
    }

    fun paymentHistory(): Either<Failure, OrderPaymentHistoryData> {
        return api.paymentHistory().lazyExecute()
    }

    fun getRestaurantWaiters(restaurantId: Int): Either<Failure, List<RestaurantWaiterModel>> {
        return api.getRestaurantWaiters(restaurantId).lazyExecute()
    }

    fun getOrderPayInfo(getOrderPayInfo: OrderPayRequestInfoModel): Either<Failure, DataCodeModel<CurrentOrderData?>> {
        return api.getOrderPayInfo(getOrderPayInfo).lazyExecuteBaseResponse()
    }

    fun sendReview(reviewData: CreateReviewRequestModel, image1: MultipartBody.Part?, image2: MultipartBody.Part?, image3: MultipartBody.Part?): Either<Failure, ReviewResponseModel> {
        // Each scalar field becomes its own text/plain request body in its toString form, so a
        // rating held as the Int 4 becomes the body "4". rating and restaurantId are always built.
        val rating = reviewData.rating.toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        // Optional fields stay null when absent instead of turning into empty bodies. comment,
        // waiterId and orderId all follow this rule.
        val comment = reviewData.comment?.let {
            it.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
        }

        val restaurantId = reviewData.restaurantId.toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        val waiterId = reviewData.waiterId?.let {
            it.toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
        }

        val orderId = reviewData.orderId?.let {
            it.toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
        }

        // The arguments are positional and must follow the parameter order of
        // PubClientApi.sendReview. The three image parts are passed on unchanged, and any of them
        // may be null.
        return api.sendReview(rating, comment, restaurantId, waiterId, orderId, image1, image2, image3).lazyExecute()
    }

    fun reserve(reserveModel: ReserveRequestModel): Either<Failure, ReserveRequestModel> {
        // The response is parsed into the same ReserveRequestModel type that was sent.
        return api.reserve(reserveModel).lazyExecute()
    }
}
