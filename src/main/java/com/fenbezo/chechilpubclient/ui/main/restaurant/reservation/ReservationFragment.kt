/*
 * Runs a three-step reservation wizard in a ViewPager: guest count, then date and time, then
 * contact details. Each child page reports back through a callback that stores values in this
 * fragment's fields and advances the pager. The view model supplies the restaurant's address and
 * opening hours and the user's profile, and these are pushed into the date-time and info pages.
 * The last callback sends everything to viewModel.reserve, and a success dialog then leaves the
 * screen. initializeUI must run before initObservers, because the result handlers index into the
 * lateinit fragments list.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ReserveRequestModel
import com.fenbezo.chechilpubclient.databinding.FragmentReservationBinding
import com.fenbezo.chechilpubclient.ui.main.dialogs.ExitMessage
import com.fenbezo.chechilpubclient.ui.main.dialogs.SuccessDialogFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments.ReservationInfoFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments.SelectCountFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments.SelectDateTimeFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.viewmodel.ext.android.getViewModel

class ReservationFragment : BaseFragment<FragmentReservationBinding>() {

    private val viewModel: ReservationViewModel by lazy { getViewModel() }
    /**
     * Falls back to -1 when the argument is absent, and that value is still passed to
     * SelectCountFragment and getRestaurantInfo.
     */
    private val restId by lazy { requireArguments().getInt("KEY_REST_ID", -1) }

    private lateinit var fragments: MutableList<Fragment>
    private lateinit var pagerAdapter: FragmentsAdapter
    private lateinit var resPagesView: ViewPager
    private lateinit var infoView: TextView
    private lateinit var iconsViews: MutableList<ImageView>
    private lateinit var linesViews: MutableList<ImageView>
    private lateinit var buttonArrow: View

    /**
     * Opening hours used when the loaded schedule gives no hours for today, or before restaurant
     * info has arrived.
     */
    private var defaultFrom = "10:00"
    private var defaultUntil = "19:00"

    /**
     * Kept apart from restId: handleRestaurantInfo overwrites it, also after the user picks
     * another restaurant on the count page, and reserve sends this one, or 0 if nothing has
     * loaded.
     */
    private var restaurantId: Int? = null
    private var dateRes: Date? = null
    private var timeRes: String? = null
    private var timeFrom: String? = null
    private var timeUntil: String? = null
    private var addressRes: String? = null
    private var persons: Int? = null
    private var nameRes: String? = null
    private var phoneRes: String? = null
    private var emailRes: String? = null
    private var commentRes: String? = null



    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentReservationBinding =
        FragmentReservationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        initObservers()
    }

    private fun initObservers() {
        viewModel.getProfile()
        viewModel.getRestaurantInfo(restId)
        observe(owner = this, event = viewModel.restaurantLiveData, action = ::handleRestaurantInfo)
        observe(owner = this, event = viewModel.profileLiveData, action = ::handleProfile)
        observe(owner = this, event = viewModel.reserveLiveData, action = ::handleReserve)

        viewModel.failure.observe(viewLifecycleOwner, ::simpleFailureHandler)

    }

    private fun initializeUI() = getBinding()?.run {
        buttonArrow = btnToolBarArrowBack
        buttonArrow.onSingleClick { showPreviousFragment() }
        buttonArrow.visibility = View.INVISIBLE
        btnToolBarExit.onSingleClick {
            ExitMessage.getInstance().apply {
                onConfirm = {
                    requireActivity().onBackPressed()
                }
            }.show(childFragmentManager, "tag")
        }
        tvLabelToolBar.text = requireContext().getText(R.string.reservation)

        infoView = resInfo

        // Page order is relied on elsewhere: index 1 is cast to SelectDateTimeFragment in
        // handleRestaurantInfo, and the last entry to ReservationInfoFragment. timeFrom and
        // timeUntil are still null here, so the defaults are used until real hours arrive.
        fragments = mutableListOf(
            SelectCountFragment(restId, this@ReservationFragment::callbackCount, this@ReservationFragment::handleChangeRestaurant),
            SelectDateTimeFragment(timeFrom ?: defaultFrom, timeUntil ?: defaultUntil, this@ReservationFragment::callbackDateTime),
            ReservationInfoFragment("", "", 0, "", "", "", this@ReservationFragment::callbackInfo),
        )

        // One icon per page and one connector line between each pair, so line i joins page i to
        // page i + 1.
        iconsViews = mutableListOf(resIcon1, resIcon2, resIcon4)
        linesViews = mutableListOf(resLine1, resLine2)
        pagerAdapter = FragmentsAdapter(childFragmentManager)
        resPagesView = resPages
        resPagesView.adapter = pagerAdapter
        // Fades and shrinks pages as they move off centre: position 0 gives alpha 1 and scaleY 1,
        // while position 0.5 gives alpha 0.5 and scaleY 0.925.
        resPagesView.setPageTransformer(false) { page: View, position: Float ->
            val visibleFraction = 1 - kotlin.math.abs(position)
            page.alpha = visibleFraction
            page.scaleY = 0.85f + visibleFraction * 0.15f
        }
        val tintColor = ContextCompat.getColor(requireContext(), R.color.main_beige)
        // Highlights the first step as active before any navigation.
        iconsViews[0].setColorFilter(tintColor)
    }

    fun callbackCount(count: Int) {
        persons = count
        showNextFragment()
    }

    fun callbackDateTime(date: Date, time: String) {
        dateRes = date
        timeRes = time
        // Fills the info page before switching to it. The date shows a weekday abbreviation, day
        // of month and month abbreviation in Russian, and missing values become 0 or empty
        // strings.
        val reservationInfoFragment = fragments.last() as ReservationInfoFragment
        reservationInfoFragment.count = persons ?: 0
        reservationInfoFragment.date = dateRes?.let {
            SimpleDateFormat("EEE, dd MMM", Locale("ru", "RU")).format(dateRes!!)
        } ?: ""
        reservationInfoFragment.time = timeRes ?: ""
        reservationInfoFragment.address = addressRes ?: ""
        reservationInfoFragment.performAdditionalSetup()
        showNextFragment()
    }

    fun callbackInfo(name: String, phone: String, comment: String) {
        // Progress stays visible until handleReserve runs. Any field never set is replaced by 0,
        // an empty string or the current time.
        showProgress()
        nameRes = name
        phoneRes = phone
        commentRes = comment
        viewModel.reserve(restaurantId ?: 0, persons ?: 0, phoneRes ?: "", emailRes ?: "", nameRes ?: "",
            dateRes ?: Calendar.getInstance().time, timeRes ?: "", commentRes)
    }

    private fun showNextFragment() {
        val currentItem = resPagesView.currentItem
        // Does nothing on the last page, so the icon and line index below stay within range.
        if (currentItem < pagerAdapter.count - 1) {
            val index = currentItem + 1
            resPagesView.setCurrentItem(index)
            buttonArrow.visibility = View.VISIBLE
            val tintColor = ContextCompat.getColor(requireContext(), R.color.main_beige)
            iconsViews[index].setColorFilter(tintColor)
            linesViews[currentItem].setColorFilter(tintColor)
            // Hides the summary on the last page, where the info page shows the same details.
            if (resPagesView.currentItem == pagerAdapter.count - 1) infoView.visibility = View.INVISIBLE
            updateInfo()
        }
    }

    private fun showPreviousFragment() {
        val currentItem = resPagesView.currentItem
        if (currentItem > 0) {
            val index = currentItem - 1
            resPagesView.currentItem = index
            // Hides the back arrow on the first page, since there is no earlier step.
            if (index == 0) buttonArrow.visibility = View.INVISIBLE
            val tintColor = ContextCompat.getColor(requireContext(), R.color.divider_color)
            iconsViews[currentItem].setColorFilter(tintColor)
            linesViews[index].setColorFilter(tintColor)
            infoView.visibility = View.VISIBLE
        }
    }

    fun handleChangeRestaurant(restaurant: RestaurantRemoteModel) {
        // Only reloads; the stored restaurantId and hours change once restaurantLiveData delivers
        // the new model.
        viewModel.getRestaurantInfo(restaurant.id)
    }

    fun handleRestaurantInfo(restaurant: RestaurantRemoteModel?) {
        restaurant ?: return

        restaurantId = restaurant.id
        addressRes = restaurant.address
        // A null day model leaves timeFrom and timeUntil null, so the page below receives the
        // defaults.
        val day = restaurant.schedule.dayModelOfWeek()
        timeFrom = day?.openFrom
        timeUntil = day?.openUntil

        if (fragments.isNotEmpty()) {
            (fragments[1] as SelectDateTimeFragment).also {
                it.openFrom = timeFrom ?: defaultFrom
                it.openUntil = timeUntil ?: defaultUntil
                it.performAdditionalSetup()
            }
        }
    }

    fun handleProfile(profile: ClientRemoteModel?) {
        profile ?: return
        emailRes = profile.email
        (fragments.last() as ReservationInfoFragment).also {
            it.name = profile.name ?: ""
            // Drops the first two characters of the stored phone number, and throws if the number
            // is shorter than two characters.
            it.phone = profile.phone.substring(2)
            it.performAdditionalSetup()
        }
    }

    fun handleReserve(reserve: ReserveRequestModel?) {
        // Hides progress before the null check, so a null result still ends the loading state.
        hideProgress()
        reserve ?: return
        SuccessDialogFragment.getInstance(getText(R.string.order_accepted).toString()).also {
            // Leaves the reservation screen once the user acknowledges the success message.
            it.onUnderstand = { it.requireActivity().onBackPressed() }
        }.show(childFragmentManager, "success")
    }

    /**
     * Builds the summary line from whatever is set, in a fixed order: persons, date, time, name,
     * phone. For 2 persons on a chosen date at "18:00", the result is the plural text for 2, then
     * the date, then ", 18:00". Name and phone are set only in callbackInfo.
     */
    private fun updateInfo() {
        var resultString = ""
        persons?.let {
            resultString += resources.getQuantityString(R.plurals.placeholder_persons, persons ?: 0, persons ?: 0)
        }
        dateRes?.let {
            val pattern = "EEE, dd MMM"
            resultString += ", ${SimpleDateFormat(pattern, Locale("ru", "RU")).format(it)}"
        }
        timeRes?.let {
            resultString += ", $timeRes"
        }
        nameRes?.let {
            resultString += ", $nameRes"
        }
        phoneRes?.let {
            resultString += ", $phoneRes"
        }
        infoView.text = resultString
    }

    /**
     * Reads the fragment's own list, so count and pages follow that list. Only the visible page
     * reaches the resumed state.
     */
    private inner class FragmentsAdapter(fragmentManager: FragmentManager)
        : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
    }

}
