/*
 * Shows one restaurant's details: a horizontal photo gallery, address, city, phone, merged opening
 * hours, and map and Instagram links, plus buttons to make it the preferred restaurant or to book
 * a table. onViewCreated runs initUI first, which creates the photo adapter, and then
 * initObservers, which asks the view model for the profile and the restaurant and shows progress
 * until a LiveData handler hides it. The restaurant id comes from the fragment arguments. It is
 * compared with the profile's preferred restaurant id to lock the select button.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.RestaurantPhotoAdapter
import com.fenbezo.chechilpubclient.custom_view.CustomIndicatorDecorator
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.CoordinatesRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.DayRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentRestaurantInfoBinding
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.ReservationActivity
import org.koin.android.viewmodel.ext.android.viewModel

class RestaurantInfoFragment :
    BaseFragment<FragmentRestaurantInfoBinding>() {

    private val viewModel by viewModel<RestaurantInfoViewModel>()
    /**
     * Stays -1 until a profile with a preferred restaurant arrives; setButtonState compares it
     * with restId.
     */
    private var preferredRestId = -1
    /**
     * Read lazily, at first use, so the arguments are only touched after the fragment is attached;
     * it is -1 when the key is absent.
     */
    private val restId by lazy {
        requireArguments().getInt(RestaurantInfoActivity.KEY_REST_ID, -1)
    }

    /**
     * Assigned in initUI; handleRestaurantInfo uses it, so initUI must run before any restaurant
     * data is delivered.
     */
    lateinit var adapter: RestaurantPhotoAdapter

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentRestaurantInfoBinding {
        return FragmentRestaurantInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because initObservers can deliver data that fills the adapter created
        // in initUI.
        initUI()
        initObservers()
    }

    private fun initObservers() {
        with(viewModel) {
            // The requests go out before the observers are attached; LiveData still hands its
            // latest value to a new observer, so a result that arrives early is not lost.
            getProfile()
            getRestaurantInfo(restId)
        }
        // Hidden by handleRestaurantInfo or handleProfile, whichever gets usable data.
        showProgress()
        with(viewModel) {
            observe(restaurantLiveData, ::handleRestaurantInfo)
            observe(profileLiveData, ::handleProfile)
            failure.observe(viewLifecycleOwner, ::simpleFailureHandler)
        }
    }

    /**
     * A null profile, or one with no preferred restaurant, leaves the progress indicator and the
     * button untouched.
     */
    private fun handleProfile(profile: ClientRemoteModel?) {
        profile?.let {
            it.preferredRestaurant?.let { preferredRestaurant ->
                hideProgress()
                preferredRestId = preferredRestaurant.id
                setButtonState()
            }
        }
    }

    private fun setButtonState() {
        // Only a match changes the button, disabling it and relabelling it; otherwise it keeps its
        // current state.
        if (preferredRestId == restId) {
            hideProgress()
            binding?.apply {
                btnSelectRestaurant.setStateButton(false)
                btnSelectRestaurant.setText(getString(R.string.current_restaurant))

            }
        }
    }

    private fun handleRestaurantInfo(restaurantInfo: RestaurantRemoteModel?) {
        restaurantInfo?.let {
            hideProgress()
            adapter.setAllItems(it.galleryImages ?: emptyList())
            // The page indicator is added only for two or more photos.
            if ((it.galleryImages?.size ?: 0) > 1) {
                binding?.rvRestaurantPhotos?.addItemDecoration(
                    CustomIndicatorDecorator(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        ), 70
                    )
                )
            }
            binding?.apply {
                tvRestaurantAddress.text = it.address
                tvRestaurantCity.text = it.city.name
                tvPhoneNumber.text = it.phone
                imgCallPhone.onSingleClick {
                    // A missing phone becomes an empty string, so the dialer opens with no number.
                    callNumber(it.phone.orEmpty())
                }
                // This local adapter shadows the photo adapter property inside this block.
                val adapter = RestaurantScheduleAdapter(requireContext())
                adapter.setAllItems(unitySchedule(it.schedule.toList()))
                rvSchedule.adapter = adapter

                itemSocialNetworks.ivLocation.setOnClickListener { _ ->
                    goToMap(it.coordinates)
                }
                itemSocialNetworks.ivInsta.setOnClickListener {
                    goToInst()
                }
                if (!it.reservationAvailable) {
                    // INVISIBLE hides the button but keeps its space in the layout.
                    btnReservationRestaurant.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Joins consecutive days with identical opening hours into day ranges
    private fun unitySchedule(schedule: List<DayRemoteModel?>): List<RestaurantScheduleUIModel> {
        // Day names are taken from R.array.weekdaysName by position, so the schedule list is
        // expected in the same day order as that array.
        val mutableList = mutableListOf<RestaurantScheduleUIModel>()
        var index = 0
        schedule.forEach {
            if (it?.openFrom != null) {
                mutableList.add(
                    RestaurantScheduleUIModel(
                        day = resources.getStringArray(R.array.weekdaysName)[index],
                        schedule = "${it.openFrom}-${it.openUntil}"
                    )
                )
            }
            // The index advances even for closed days, which keeps the names aligned; closed days
            // are dropped and split ranges.
            index++
        }
        val newList = mutableListOf<RestaurantScheduleUIModel>()
        var i = 0
        var breakList = false
        var isFullList = false
        // Example: entries 0–4 share "10-22" and entries 5–6 share "12-23". Pass one extends the
        // range from 0 up to j=5, where the hours differ, and adds a range from day 0 to day 4.
        // Pass two reaches j=7, the list size, and adds a range from day 5 to day 6, then stops.
        while (i < mutableList.size - 1) {
            var j = i + 1
            var schedule = RestaurantScheduleUIModel(
                mutableList[i].day,
                mutableList[i].schedule
            )
            while (j < mutableList.size) {
                // Hours are compared as the "from-until" strings built above.
                if (mutableList[i].schedule != mutableList[j].schedule) {
                    i = j
                    break
                } else {
                    schedule = RestaurantScheduleUIModel(
                        "${mutableList[i].day}-${mutableList[j].day}",
                        mutableList[i].schedule
                    )
                    j++
                    if (i == 0 && j == mutableList.size) {
                        breakList = true
                        isFullList = true
                        break
                    }
                    // The run reached the end, so nothing is left to append after the loop.
                    if (j == mutableList.size) {
                        breakList = true
                        break
                    }
                }
            }
            newList.add(schedule)
            if (breakList) break
        }
        // Covers a last entry whose hours differ from the one before it, for example A, A, B, and
        // a list with one entry, where the loop never runs. An empty list returns empty.
        if (!isFullList && !breakList && mutableList.isNotEmpty()) {
            newList.add(mutableList.last())
        }
        return newList
    }

    private fun initUI() {
        binding?.apply {
            adapter = RestaurantPhotoAdapter(requireContext())
            rvRestaurantPhotos.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvRestaurantPhotos.adapter = adapter
            btnBack.onSingleClick {
                requireActivity().onBackPressed()
            }
            btnSelectRestaurant.onSingleClick {
                // updateProfile receives this restaurant's id.
                showProgress()
                viewModel.updateProfile(restId)
            }
            btnReservationRestaurant.onSingleClick {
                ReservationActivity.open(requireActivity(), restId)
            }

        }
    }

    private fun copyText(copiedText: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("TAG", copiedText))
    }

    private fun callNumber(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    private fun goToMap(coordinate: CoordinatesRemoteModel?) {
        val latitude = coordinate?.latitude
        val longitude = coordinate?.longitude

        // In the geo URI, z sets the zoom level and q searches for restaurants around the point.
        val gmmIntentUri =
            Uri.parse("geo:$latitude,$longitude?z=10&q=restaurants")

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Setting the package limits resolution to the Google Maps app alone.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun goToInst() {
        val profileLink = "https://www.instagram.com/example.pub/"
        val uri = Uri.parse(profileLink)
        // ACTION_VIEW on an https link lets the system choose an app or browser that handles it.
        val likeIng = Intent(Intent.ACTION_VIEW)
        likeIng.data = uri
        startActivity(likeIng)
    }
}
