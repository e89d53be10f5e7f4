/*
 * Declares the app's HTTP endpoints for Retrofit: account and login, restaurants and menu,
 * campaigns, reviews, cart, orders, saved cards and payments, and table reservations. Each method
 * only builds a Call, and nothing goes over the network until the caller runs execute or enqueue
 * on it. No path starts with a slash, so Retrofit resolves each one against the base URL of the
 * Retrofit instance that creates this interface. No method sets Authorization or User-Agent;
 * SessionInterceptor adds both to every request that passes through it.
 */
package com.fenbezo.chechilpubclient.data.remote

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
import com.fenbezo.chechilpubclient.data.remote.models.UpdateProfileRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.VisitsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.campaign.GetBonusResponse
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishListRemoteModel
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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PubClientApi {

    /**
     * Returns ClientRegisterRemoteModel, the same type as changeProfilePhone, while registration,
     * profile update and email change return ClientRemoteModel.
     */
    @POST("client/auth")
    fun userAuth(
        @Body authClient: AuthRequestModel
    ): Call<ClientRegisterRemoteModel>

    @PATCH("client")
    fun updateProfile(
        @Body profile: UpdateProfileRequestModel
    ): Call<ClientRemoteModel>

    /**
     * Call<Any> declares no reply model, so callers learn the outcome from the response status
     * rather than from typed fields; updateFirebaseToken and useGift work the same way.
     */
    @DELETE("client")
    fun deleteProfile(
    ): Call<Any>

    @POST("client/register")
    fun registerClient(
        @Body registerData: RegisterRequestModel
    ): Call<ClientRemoteModel>

    /**
     * Returns a CountDownRemoteModel, not a client or token model, so a caller gets no session
     * from this call alone.
     */
    @POST("client/auth/send_otp")
    fun sendOtp(
        @Body getOtp: GetOtpRequestModel
    ): Call<CountDownRemoteModel>

    @Headers("content-type: application/json")
    @POST("client/fcm_token")
    fun updateFirebaseToken(
        @Body token: FcmTokenRequestModel
    ): Call<Any>

    @GET("client")
    fun getClient(
    ): Call<ClientRemoteModel>

    @GET("client/notifications")
    fun getNotifications(): Call<NotificationsRemoteModel>

    //get all restaurants
    @GET("restaurant/restaurants")
    fun getRestaurantsList(
        @Query("limit") limit: Int
    ): Call<RestaurantsRemoteModel>

    //get restaurants by IDs
    @GET("restaurant/restaurants")
    fun getRestaurantsListByID(
        @Query("id") id: Int
    ): Call<RestaurantsRemoteModel>

    /**
     * The menu endpoint backs three calls: this one pages by limit, and the next two filter by
     * category or by name.
     */
    @GET("restaurant/menu")
    fun getAllDishes(
        @Query("limit") limit: Int
    ): Call<DishListRemoteModel>

    /**
     * Retrofit percent-encodes the brackets in the query key, so the request carries
     * filter%5Bcategory%5D=<id>; the name filter below is encoded the same way.
     */
    @GET("restaurant/menu")
    fun getDishListByCategory(
        @Query("filter[category]") categoryId: String
    ): Call<DishListRemoteModel>

    @GET("restaurant/menu")
    fun getDishListByName(
        @Query("filter[name]") name: String
    ): Call<DishListRemoteModel>

    @GET("restaurant/categories")
    fun getMenuCategories(
        @Query("limit") limit: Int
    ): Call<MenuCategoriesRemoteModel>

    /**
     * The id is a String path segment, and Retrofit percent-encodes it, so a slash inside the
     * value cannot add a path level.
     */
    @GET("restaurant/restaurants/{id}")
    fun getRestaurantByID(
        @Path("id") restaurantId: String
    ): Call<RestaurantRemoteModel>

    /**
     * Retrofit leaves out any query parameter whose value is null, so calling with the defaults
     * sends neither offset nor limit.
     */
    @GET("restaurant/campaigns")
    fun getRestaurantCampaigns(
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Call<CampaignsRemoteModel>

    /**
     * Reads one campaign by its numeric id from the same resource that getRestaurantCampaigns
     * pages through.
     */
    @GET("restaurant/campaigns/{id}")
    fun getNewsDetails(
        @Path("id") newsItemId: Int
    ): Call<CampaignRemoteModel>

    /**
     * A GET on the bonus subresource of the campaign whose id goes in the path, the same id that
     * getNewsDetails takes.
     */
    @GET("restaurant/campaigns/{id}/bonus")
    fun takeRestaurantBonus(
        @Path("id") bonusId: Int
    ): Call<GetBonusResponse>


    /**
     * Paging is by limit and offset, scoped to one restaurant. For example, limit 20 with offset
     * 40 skips the first two pages of twenty.
     */
    @GET("client/reviews")
    fun getRestaurantReviews(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("restaurant_id") restaurantId: Int
    ): Call<RestaurantReviewsData>

    @Headers("content-type: application/json")
    @POST("client/gifts/{id}/use")
    fun useGift(
        @Path("id") giftId: Int
    ): Call<Any>

    /**
     * The cities endpoint is also declared as getReviewCities with another model; each call has
     * the same JSON parsed into its own declared type.
     */
    @GET("cities")
    fun getRestaurantInfo(
    ): Call<RestaurantsRemoteModel>

    @GET("client/cart")
    fun getUserCart(): Call<ShopCartRemoteModel>

    /**
     * Returns the same ShopCartRemoteModel as getUserCart, so the caller can redraw the cart from
     * this reply without a second request.
     */
    @PUT("client/cart/products")
    fun changeUserCart(
        @Body product: ProductRequestModel
    ): Call<ShopCartRemoteModel>

    /**
     * A POST even though it reads order data, because the lookup values travel in the
     * OrderPayRequestInfoModel body.
     */
    @POST("restaurant/orders/current")
    fun getOrderPayInfo(
        @Body getPayInfo: OrderPayRequestInfoModel
    ): Call<CurrentOrderData>

    @GET("restaurant/orders")
    fun getVisitsHistory(
    ): Call<VisitsRemoteModel>

    @GET("restaurant/order/{order_id}")
    fun showHistoryDetails(
        @Path("order_id") orderId: Int
    ): Call<OrderHistoryDetailsModel>

    /**
     * GET and POST share this path: this GET returns a list of SendTipsPercentModel, and sendTips
     * below posts a SendTipsAmount.
     */
    @GET("payment/accept/{order_id}/tips")
    fun giveTips(
        @Path("order_id") orderId: Int
    ): Call<List<SendTipsPercentModel>>

    /**
     * Posts a saved-card model for the order in the path; the reply is the same OrderPaymentIdData
     * type that sendTips returns.
     */
    @POST("payment/accept/{order_id}")
    fun showPayment(
        @Path("order_id") orderId: Int,
        @Body cardToken: UseSavedPaymentCard
    ): Call<OrderPaymentIdData>

    @POST("payment/accept/{order_id}/tips")
    fun sendTips(
        @Path("order_id") orderId: Int,
        @Body amount: SendTipsAmount
    ): Call<OrderPaymentIdData>

    @GET("client/reviews/{id}")
    fun getReviewDetails(
        @Path("id") reviewId: Int
    ): Call<UserReview>

    @GET("client/restaurants")
    fun getReviewRestaurants(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("city_id") cityId: Int
    ): Call<ReviewRestaurantRemoteModel>

    @GET("client/order/{id}")
    fun loadOrder(
        @Path("id") orderId: Int
    ): Call<OrderData>

    @GET("restaurant/restaurants/{id}/waiters")
    fun getRestaurantWaiters(
        @Path("id") restaurantId: Int
    ): Call<List<RestaurantWaiterModel>>

    @GET("cities")
    fun getReviewCities(
    ): Call<ReviewCityRemoteData>

    /**
     * Takes the id as a String, while getRestaurantWaiters takes an Int; both become the same text
     * in the path segment.
     */
    @GET("client/restaurants/{id}")
    fun getRestaurantByIDForReview(
        @Path("id") restaurantId: String
    ): Call<ReviewRestaurantModel>

    @HTTP(method = "DELETE", path = "payment/cards/delete", hasBody = true)
    fun deleteSavedCards(
        @Body cardToken: UseSavedPaymentCard
    ): Call<GetSavedCardsList>

    @POST("client/verify_email_change")
    fun changeProfileEmail(
        @Body password:PasswordRequestModel
    ): Call<ClientRemoteModel>

    @POST("client/verify_phone_change")
    fun changeProfilePhone(
        @Body password:PasswordRequestModel
    ): Call<ClientRegisterRemoteModel>

    @GET("payment/cards/add")
    fun saveCard(
    ): Call<SaveCard>

    @GET("payment/cards/get")
    fun getSavedCards(
    ): Call<GetSavedCardsList>

    @GET("payment/history")
    fun paymentHistory(
    ): Call<OrderPaymentHistoryData>

    /**
     * Sends the whole coordinate value as one string under a nested bracket key, which Retrofit
     * percent-encodes like the menu filters.
     */
    @GET("restaurant/restaurants")
    fun getRestaurantsByCoordinates(
        @Query("order_by[coordinates][value]") coordinate: String
    ): Call<RestaurantsRemoteModel>

    /**
     * Multipart form; nullable parts are left out of the request when null, so comment, waiter,
     * order and images are optional while rating and restaurant are always sent.
     */
    @Multipart
    @POST("client/reviews/create")
    fun sendReview(
        @Part("rating") rating: RequestBody,
        @Part("comment") comment: RequestBody?,
        @Part("restaurant_id") restaurantId: RequestBody,
        @Part("waiter_id") waiterId: RequestBody?,
        @Part("order_id") orderId: RequestBody?,
        @Part image1: MultipartBody.Part?,
        @Part image2: MultipartBody.Part?,
        @Part image3: MultipartBody.Part?
    ): Call<ReviewResponseModel>

    /**
     * The reply is parsed into ReserveRequestModel, the same type as the request body.
     */
    @POST("restaurant/reservation")
    fun reserve(
        @Body reserveData: ReserveRequestModel
    ): Call<ReserveRequestModel>
}
