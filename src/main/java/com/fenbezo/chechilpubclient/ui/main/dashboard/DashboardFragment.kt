/*
 * Shows the customer dashboard: the preferred restaurant, cashback level, bonus balance, first
 * gift and campaign news, with links to related screens. Loading starts in onViewCreated and again
 * on every onResume. Each load shows a progress indicator and fires both the shared profile
 * request and the dashboard campaigns request; swipe-to-refresh and callbacks repeat the requests
 * without the indicator. Results arrive through LiveData observers. handleProfileInfo fills the
 * toolbar and bonus card and runs the once-a-day restaurant check and push-token upload.
 * handleDashboardData splits the campaigns into one featured item and a scrolling list, and a
 * restaurant picked in another activity comes back through an activity-result launcher.
 */
package com.fenbezo.chechilpubclient.ui.main.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.raldara.exception.Failure
import com.raldara.extension.convertToDecimalString
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.extension.visible
import com.raldara.platform.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.DashboardNewsAdapter
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.models.CampaignsRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.CoordinatesRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.GiftRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.campaign.ItemCampaignRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentDashboardBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import com.fenbezo.chechilpubclient.ui.main.bonuses.BonusesInfoActivity
import com.fenbezo.chechilpubclient.ui.main.dialogs.CheckRestaurantDialogFragment
import com.fenbezo.chechilpubclient.ui.main.gift.GiftActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantsPagerActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.ReservationActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * The binding is nullable, so every UI access uses a safe call and does nothing while no view
 * exists.
 */
class DashboardFragment : BaseFragment<FragmentDashboardBinding>() {

    companion object {
        /**
         * Extra key telling the restaurant list which flow opened it; the value sent is
         * CHANGE_RESTAURANTS_REQUEST_CODE.
         */
        private const val REST_FLOW_TYPE = "REST_FLOW_TYPE"
        /**
         * Campaign id that the host activity may carry in its launch intent; a positive value
         * opens that campaign's details on start.
         */
        private const val ARG_CAMPAIGN_ID = "campaignId"
        private const val CHANGE_RESTAURANTS_REQUEST_CODE = 1
        /**
         * Key under which the restaurant list returns the chosen restaurant id.
         */
        private const val REST_ID = "REST_ID"
    }

    /**
     * Preferred restaurant id from the latest profile, passed on by the reservation button; it
     * stays 0 until a profile with a restaurant id arrives.
     */
    private var restId: Int = 0

    private val viewModel: DashboardViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    /**
     * Keeps the timestamps of the last restaurant check and the last token upload, which the daily
     * checks compare against today.
     */
    private val storage: SimpleStorage by inject()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDashboardBinding.inflate(inflater, container, false)

    /**
     * Extras are handled first, so a campaign id in the intent navigates to details at once;
     * observers are attached before the first requests are made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initExtras()
        initUi()
        initObservers()
        loadDashboardData()
    }

    private fun initExtras() {
        // A null activity, a null intent or a missing extra all give 0, so only positive ids
        // navigate.
        val campaignId = activity?.intent?.getIntExtra(ARG_CAMPAIGN_ID, 0) ?: 0
        if (campaignId > 0) {
            // Remove extra so that it won't be processed next time
            activity?.intent?.removeExtra(ARG_CAMPAIGN_ID)
            goToNewsDetail(campaignId)
        }
    }

    /**
     * Wires only the listeners that need no data; the toolbar address click is wired in
     * handleProfileInfo.
     */
    private fun initUi(): ViewTarget<ImageView, Drawable>? = binding?.run {
        ivDashboardBackground.background?.clearColorFilter()

        swipeRefresh.setOnRefreshListener { loadSwipeRefresh() }
        partBonuses.root.setOnClickListener { BonusesInfoActivity.open(requireActivity()) }
        mainToolbar.cbNotification.setOnClickListener { goToNotifications() }
        // The cast requires the host to be MainActivity and throws ClassCastException otherwise.
        rlDishesForBonuses.setOnClickListener { (activity as MainActivity).openMenu() }
        rlGiftContainer.setOnClickListener{ GiftActivity.open(requireContext()) }
        ivGift.setOnClickListener { GiftActivity.open(requireContext()) }
        btnGoNews.setOnClickListener { goToNews() }
        // restId is read at click time, so a click before any profile arrives passes 0.
        btnReservation.onSingleClick { ReservationActivity.open(requireActivity(), restId) }

        Glide.with(ivDashBoardDish)
            .asDrawable()
            .load(R.drawable.jolly_dashbord_dish)
            .centerCrop()
            .into(ivDashBoardDish)
    }

    /**
     * handleProfileInfo runs on every resume and refresh, and the stored time is overwritten on
     * each call, so only the first profile load of a calendar day shows the dialog; for example, a
     * load at 09:00 shows it and one at 14:00 the same day does not.
     */
    private fun dailyRestaurantCheck(currentRestAddress: String, currentRestCity: String) {
        val date = Calendar.getInstance().time
        // If it wasn't the first visit store today then show dialog
        if (!DateUtils.isToday(storage.getLastVisit())) {
            CheckRestaurantDialogFragment.getInstance(
                "$currentRestAddress, $currentRestCity"
            ).apply {
                // The dialog gets a quiet reload and the fragment's failure handler to call back
                // into.
                this.update = { loadSwipeRefresh() }
                this.handleError = this::simpleFailureHandler
            }.also {
                // Shown through childFragmentManager, so the dialog is tied to this fragment
                // rather than the activity.
                it.show(childFragmentManager, "change_rest")
            }
        }
        // Save for tomorrow
        storage.setLastVisit(date.time)
    }

    /**
     * The date is stored right after the fetch is started, before it completes, so a failed token
     * fetch is not retried until the next day.
     */
    private fun dailyNotificationTokenRefresh() {
        val date = Calendar.getInstance().time
        // Send the push token at most once a day
        if (!DateUtils.isToday(storage.getLastSendPushToken())) {
            sendToken()
            storage.setLastSendPushToken(date.time)
        }
    }

    /**
     * The first two observers bind to viewLifecycleOwner; failures and the shared profile go
     * through the base class observe helper.
     */
    private fun initObservers() = with(viewModel) {
        dashboardInfoLiveData.observe(viewLifecycleOwner, ::handleDashboardData)
        // Only a true value triggers a quiet reload; false is ignored.
        fcmClientLiveData.observe(viewLifecycleOwner) {
            if (it) {
                loadSwipeRefresh()
            }
        }
        observe(failure, ::simpleFailureHandler)
        observe(sharedViewModel.profileInfoLiveData, ::handleProfileInfo)
    }

    /**
     * The progress indicator stays up until a handler receives non-null data, since both handlers
     * hide it.
     */
    private fun loadDashboardData() {
        showProgress()
        sharedViewModel.getProfileInfo()
        viewModel.getDashboardData()
    }

    /**
     * Same requests without the progress indicator; used by swipe-to-refresh, the daily dialog and
     * the FCM observer.
     */
    fun loadSwipeRefresh() {
        sharedViewModel.getProfileInfo()
        viewModel.getDashboardData()
    }

    /**
     * A null profile is ignored entirely, so any progress shown stays visible.
     */
    fun handleProfileInfo(profile: ClientRemoteModel?) {
        profile?.let {
            hideProgress()
            binding?.apply {
                mainToolbar.run {
                    cbNotification.isSelected = profile.haveUnreadNotifications
                    tvRestaurantCity.text = profile.preferredRestaurant?.city?.name.orEmpty()
                    profile.preferredRestaurant?.apply {
                        // Addresses longer than 24 characters are cut to the first 24 plus an
                        // ellipsis, so a 30-character address shows 27 characters, while a
                        // 24-character one is shown whole.
                        if (this.address.length > 24) {
                            val newAddress = this.address.subSequence(0, 24).toString() + "..."
                            tvRestaurantAddress.text = newAddress
                        } else {
                            tvRestaurantAddress.text = this.address
                        }
                    }
                    addressClick.setOnClickListener {
                        goToRestaurantSelectionForResult()
                    }
                }

                partBonuses.apply {
                    tvCashbackPercentage.text =
                        getString(
                            R.string.placeholder_cashback_percentage,
                            profile.card.currentCashbackLevel.cashbackPercentage.toString()
                        )
                    tvBonusesAmount.text =
                        getString(
                            R.string.placeholder_tenge,
                            profile.card.bonuses.convertToDecimalString()
                        )
                }

                // Only the first gift is shown; a null or empty gift list hides the gift
                // container.
                profile.card.gifts?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    this.firstOrNull()?.let {
                        setupGift(it)
                    }
                } ?: rlGiftContainer.gone()

                // The daily check runs only when the preferred restaurant and its city name are
                // both present.
                profile.preferredRestaurant?.let { currentRest ->
                    currentRest.city?.name?.let { currentRestCity ->
                        dailyRestaurantCheck(currentRest.address, currentRestCity)
                    }
                }

                dailyNotificationTokenRefresh()

                itemSocialNetworks.apply {
                    // The coordinates are captured from this profile and used when the icon is
                    // tapped.
                    ivLocation.setOnClickListener { goToMap(profile.preferredRestaurant?.coordinates) }
                    ivInsta.setOnClickListener { goToInst() }
                }

                // A profile without a preferred restaurant id keeps the previous restId.
                profile.preferredRestaurant?.id?.let {
                    restId = it
                }

                // The button is made invisible rather than gone so the layout keeps its space.
                btnReservation.visibility =
                    if (profile.preferredRestaurant?.reservationAvailable == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Makes the container visible again, since a profile loaded earlier without gifts may have
     * hidden it; the large image variant is loaded.
     */
    private fun setupGift(gift: GiftRemoteModel) {
        binding?.apply {
            rlGiftContainer.visible()
            tvGiftName.text = gift.promotion.product.name
            PhotoLoaderTool.load(
                url = gift.promotion.imageUrl.lg,
                ivInto = ivGift
            )
        }
    }

    /**
     * Sends the value 1 under REST_FLOW_TYPE; the chosen restaurant comes back through
     * startForResult rather than a request code.
     */
    private fun goToRestaurantSelectionForResult() {
        val intent = Intent(requireActivity(), RestaurantsPagerActivity::class.java)
        intent.putExtra(
            REST_FLOW_TYPE,
            DashboardFragment.CHANGE_RESTAURANTS_REQUEST_CODE
        )
        startForResult.launch(intent)
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Results other than RESULT_OK, such as a back press,
     * change nothing.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                handleResult(result.data)
            }
        }

    /**
     * A missing REST_ID yields -1, which is what saveSelectedRestaurant then receives. Returning
     * from the list also triggers onResume, which reloads both requests.
     */
    private fun handleResult(data: Intent?) {
        if (data == null) return

        val restId = data.getIntExtra(REST_ID, -1)
        showProgress()
        sharedViewModel.saveSelectedRestaurant(restId)
    }

    /**
     * Any non-null result stops the swipe spinner; an empty item list hides the whole news
     * section.
     */
    fun handleDashboardData(dashboardInfo: CampaignsRemoteModel?) {
        dashboardInfo?.let { info ->
            hideProgress()
            binding?.run {
                swipeRefresh.isRefreshing = false
                with(newsContainer) {
                    when (info.items.isEmpty()) {
                        true -> gone()
                        else -> {
                            visible()
                            setupNewsContainer(this@run, info)
                        }
                    }
                }
            }
        }
    }

    /**
     * The first campaign fills the featured card and the items from index 1 on fill the list, so 4
     * items give one featured card and 3 list rows. With a single item, the header and list are
     * hidden.
     */
    private fun setupNewsContainer(
        binding: FragmentDashboardBinding,
        dashboardInfo: CampaignsRemoteModel
    ) {
        with(binding) {
            val newNews = dashboardInfo.items.first()
            PhotoLoaderTool.load(
                url = newNews.headerImage.lg,
                ivInto = mainNewsItemView.ivNews
            )
            mainNewsItemView.tvNewsTitle.text = newNews.title
            mainNewsItemView.tvNewsSubtitle.text = newNews.shortDescription
            mainNewsItemView.root.setOnClickListener {
                goToNewsDetail(newNews)
            }

            if (dashboardInfo.items.size < 2) {
                newsHeader.gone()
                rvNewsSales.gone()
            } else {
                // A new adapter is built on every load and replaces the previous one.
                rvNewsSales.adapter = DashboardNewsAdapter(
                    requireContext(),
                    dashboardInfo.items.filterIndexed { i, _ -> i > 0 }
                ).apply {
                    setOnClick {
                        goToNewsDetail(it)
                    }
                }
            }
        }
    }

    private fun goToNews() {
        findNavController().navigate(
            DashboardFragmentDirections.actionDashboardFragmentToNewsNestedGraph2()
        )
    }

    private fun goToNotifications() {
        val directions = DashboardFragmentDirections.actionDashboardFragmentToNotificationListFragment()
        findNavController().navigate(directions)
    }

    /**
     * Both overloads reach the same destination; this one takes a campaign from the news views,
     * the other a raw id from the launch intent.
     */
    private fun goToNewsDetail(itemCampaignRemoteModel: ItemCampaignRemoteModel) {
        val directions = DashboardFragmentDirections.actionDashboardFragmentToNewsDetailsFragment(
            newItemId = itemCampaignRemoteModel.id
        )
        findNavController().navigate(directions)
    }

    private fun goToNewsDetail(campaignId: Int) {
        val directions = DashboardFragmentDirections.actionDashboardFragmentToNewsDetailsFragment(
            newItemId = campaignId
        )
        findNavController().navigate(directions)
    }

    private fun goToMap(coordinate: CoordinatesRemoteModel?) {
        val lat = coordinate?.latitude
        val lng = coordinate?.longitude

        // Builds a geo URI at zoom level 10 with a restaurants search around the restaurant's
        // coordinates, and limits the intent to one maps package.
        val geoUri = "geo:$lat,$lng?z=10&q=restaurants"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun goToInst() {
        val instagramUrl = "https://www.instagram.com/sample.pub/"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(instagramUrl)
        startActivity(intent)
    }

    /**
     * A successful result is sent through the view model even after the dashboard has been left,
     * and the error is reported only while the fragment is resumed.
     */
    private fun sendToken() {
        // The token is fetched asynchronously; the callback may run after the dashboard was left.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // On success the result is asserted non-null before being sent.
                val token = task.result!!

                viewModel.sendToken(token)
            } else if (isResumed) {
                // A failure to obtain the token is reported through the shared failure handler
                // while the dashboard is shown.
                simpleFailureHandler(Failure.NotFoundPassword)
            }
        }
    }

    /**
     * With onViewCreated, the first display loads twice: once when the view is created and once on
     * resume.
     */
    override fun onResume() {
        super.onResume()
        loadDashboardData()
    }
}
