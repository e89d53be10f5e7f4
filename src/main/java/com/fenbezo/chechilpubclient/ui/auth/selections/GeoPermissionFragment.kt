/*
 * Drives a location-based restaurant pick after registration details are entered. A click on the
 * accept button asks for coarse location permission if needed, then checks that the GPS provider
 * is on, reads the last known location and asks the view model for restaurants near a "lat,lon"
 * string. A non-empty list confirms its first restaurant. An empty list, or the cancel button,
 * opens RestaurantsPagerActivity for a result whose REST_ID is confirmed instead. A registration
 * result then opens MainActivity, or GiftActivity when the card has gifts, while error paths show
 * a snackbar and disable the accept button.
 */
package com.fenbezo.chechilpubclient.ui.auth.selections

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.extension.setPrikol
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantsRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentGeoPermissionBinding
import com.fenbezo.chechilpubclient.ui.auth.selections.viewmodel.GeoPermissionViewModel
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.gift.GiftActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantsPagerActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import org.koin.android.viewmodel.ext.android.getViewModel

class GeoPermissionFragment : BaseFragment<FragmentGeoPermissionBinding>() {
    /**
     * Resolved through Koin on first access, which is the initObservers call in onViewCreated.
     */
    private val viewModel: GeoPermissionViewModel by lazy {
        getViewModel()
    }

    /**
     * Holds the id of the first nearby restaurant and stays -1 until handleRestaurants receives a
     * non-empty list.
     */
    private var restId: Int = -1
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Both launchers are registered as property initializers, so they exist before the fragment is
     * started, as the Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleResult(result.data)
            }
        }

    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                statusCheck()
            } else {
                buttonDisable()
            }
        }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGeoPermissionBinding = FragmentGeoPermissionBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lateinit client is set before the click listeners exist, so getDeviceLocation never
        // reads it uninitialized.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        initializeUI()
        initObservers()
    }

    private fun initObservers() {
        with(viewModel) {
            // A null model or a null or empty gifts list leads to MainActivity, and anything else
            // leads to GiftActivity.
            viewLifecycleOwner.observe(registrationRequestLiveData) { clientRemoteModel ->
                if (clientRemoteModel?.card?.gifts.isNullOrEmpty())
                    MainActivity.open(requireActivity())
                else GiftActivity.openAuth(requireActivity())
            }

            observe(restaurantListLiveData, ::handleRestaurants)
            observe(failure, ::simpleFailureHandler)
        }
    }

    private fun handleRestaurants(restaurantsRemoteModel: RestaurantsRemoteModel?) {
        // A null model is ignored entirely. For example, items with ids 7 and 3 set restId to 7
        // and confirm 7.
        restaurantsRemoteModel?.let { model ->
            if (model.items.isNotEmpty()) {
                restId = model.items.first().id
                viewModel.confirmChose(restId)
            } else {
                goToSelectionRestaurant()
            }
        }
    }

    // настраиваем ui, слушатели кнопкам и тд
    private fun initializeUI() = withBinding { binding ->
        with(binding) {
            setPrikol(imgLocation, prikolView)

            // Permission is checked on every click, so once it is granted the system dialog is
            // skipped and the flow goes straight to statusCheck.
            btnAcceptPermission.onSingleClick { // если разрешение
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermission.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    statusCheck()
                }
            }

            btnCancelPermission.onSingleClick { // выбор ресторана
                goToSelectionRestaurant()
            }
        }
    }

    private fun goToSelectionRestaurant() {
        val intentStart = Intent(requireActivity(), RestaurantsPagerActivity::class.java)
        intentStart.putExtra("REST_FLOW_TYPE", 0)
        // The chosen id returns through the startForResult callback into handleResult.
        startForResult.launch(intentStart)
    }

    private fun handleResult(data: Intent?) {
        data ?: return
        // If the extra is absent, the default -1 is what gets confirmed.
        val resultRestId = data.getIntExtra("REST_ID", -1)
        showProgress()
        viewModel.confirmChose(resultRestId)
    }

    // Берём последнее известное местоположение и запрашиваем по нему список ресторанов
    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {
        try {
            // The task can succeed with a null location when no fix is cached, and that case is
            // handled below with a snackbar.
            val lastLocation: Task<Location> = fusedLocationProviderClient.lastLocation
            lastLocation.addOnCompleteListener(requireActivity()) { task ->
                if (!isAdded) return@addOnCompleteListener
                // An unsuccessful task shows nothing and leaves the button enabled.
                if (task.isSuccessful) {
                    val location = task.result
                    if (location != null) {
                        val latitude = location.latitude.toString().replace(",", ".")
                        val longitude = location.longitude.toString().replace(",", ".")
                        // For example, 55.75 and 37.61 give "55.75,37.61".
                        val coordinate = "$latitude,$longitude"
                        viewModel.getRestaurantList(coordinate)
                    } else {
                        showErrorSnackbar()
                    }
                }
            }
        } catch (e: SecurityException) {
            showErrorSnackbar()
        }
    }

    private fun statusCheck() { // проверка включен ли gps
        val manager = requireContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getDeviceLocation()
        } else {
            showErrorSnackbar()
        }
    }

    private fun showErrorSnackbar() {
        val view = requireView()
        val errorMessage = getString(R.string.toast_geo_error)
        val snackbar = CustomSnackBar.make(view, errorMessage)
        snackbar.show()
        // Every error path ends here with the accept button disabled, which leaves the cancel
        // button and its manual selection as the way forward.
        buttonDisable()
    }

    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(requireContext())
        // Settings are opened without a result, so nothing re-checks GPS on return and the user
        // must tap accept again.
        builder.setMessage(getString(R.string.gps_dialog_message_text))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.gps_dialog_btn_text_ok)) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(getString(R.string.gps_dialog_btn_text_no)) { dialog, _ ->
                dialog.cancel()
                buttonDisable()
            }
        val alert = builder.create()
        alert.show()
    }

    private fun buttonDisable() = withBinding {
        it.btnAcceptPermission?.setStateButton(false)
    }
}
