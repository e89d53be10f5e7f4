/*
 * Shows restaurants as pins on a Google map, lets the user pick one by tapping its pin, and moves
 * the camera to the device or to a city. On view creation it requests the map asynchronously, asks
 * for coarse location permission, and loads the client and then the restaurant list through the
 * view model. The map and the list can arrive in either order, so the list observer and onMapReady
 * both go through handleRestList, which adds pins, sets the fallback location and moves the
 * camera. A tapped pin is matched to a restaurant by address, sent to the parent as a fragment
 * result, and the fragment pops itself. When location can't be used, the camera goes to
 * defaultLocation and the compass button is hidden.
 */
package com.fenbezo.chechilpubclient.ui.main.map

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.raldara.extension.gone
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantsRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentRestaurantMapBinding
import com.fenbezo.chechilpubclient.ui.main.restaurant.RestaurantUiModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantListViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implementing OnMapReadyCallback lets getMapAsync(this) hand the finished map to onMapReady.
 */
class RestaurantMapFragment : BaseFragment<FragmentRestaurantMapBinding>(),
    OnMapReadyCallback {
    private val viewModel: RestaurantListViewModel by viewModel()
    private var map: GoogleMap? = null
    /**
     * Starts at fixed coordinates; handleRestList overwrites it with the coordinates of the last
     * listed restaurant in cityId's city, and setDefaultCamera reads it.
     */
    private var defaultLocation = LatLng(-33.8523341, 151.2106085)
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var lastKnownLocation: Location? = null
    private var cityName: String = ""
    /**
     * -1 means no city chosen yet; it is filled from the preferred restaurant or, failing that,
     * from the first listed restaurant.
     */
    private var cityId: Int = -1

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. On denial only the compass is hidden; the camera is moved later by
     * getDeviceLocation's fallback.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when {
                isGranted -> {
                    statusCheck()
                }
                else -> {
                    buttonDisable()
                }
            }
        }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentRestaurantMapBinding {
        return FragmentRestaurantMapBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before getLocationPermission below, because statusCheck can reach
        // getDeviceLocation, which reads this lateinit field.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The safe cast and call mean no map callback is requested if the layout has no map
        // fragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        getLocationPermission()
        initUI()
        initObserver()
    }

    private fun initObserver() {
        viewModel.restaurantListLiveData.observe(viewLifecycleOwner) {
            handleRestList(it)
        }
        // The list is fetched only after each client emission, so a preferred restaurant's city is
        // already in cityId when handleRestList runs and its first-item fallback is skipped.
        viewModel.clientLiveData.observe(viewLifecycleOwner) {
            it.preferredRestaurant.also { localRest ->
                if (localRest != null) {
                    cityId = localRest.city.id
                    cityName = localRest.city.name
                    binding?.toolBar?.tvLabelToolBar?.text = cityName
                }
            }
            viewModel.getRestaurantList()
        }
        // Starts the chain: client, then restaurant list, then handleRestList.
        viewModel.getClient()
    }

    private fun handleRestList(restaurantsRemoteModel: RestaurantsRemoteModel?) {
        if (restaurantsRemoteModel != null) {
            if (cityId == -1 && restaurantsRemoteModel.items.isNotEmpty()) {
                // Only runs when the client has no preferred restaurant; the city of the first
                // item becomes the one shown. An empty item list leaves the city unset.
                cityId = restaurantsRemoteModel.items.first().city.id
                cityName = restaurantsRemoteModel.items.first().city.name
                binding?.toolBar?.tvLabelToolBar?.text = cityName
            }
            // Each option is added to the map right after it is built; the list only gives last()
            // a handle on it.
            val locations = mutableListOf<MarkerOptions>()
            for (restaurant in restaurantsRemoteModel.items) {
                if (restaurant.city.id == cityId) {
                    // Example: items A (city 1), B (city 2), C (city 1) with cityId 1 leave
                    // defaultLocation at C's coordinates.
                    defaultLocation = LatLng(restaurant.coordinates.latitude, restaurant.coordinates.longitude)
                }
                locations.add(MarkerOptions().position(LatLng(restaurant.coordinates.latitude, restaurant.coordinates.longitude))
                    .title(restaurant.address))
                locations.last().icon(vectorToBitmap(R.drawable.ic_map_pin_jolly))
                // If the map is not ready yet, these markers are dropped; onMapReady handles the
                // current list again to add them.
                map?.addMarker(locations.last())
            }
            // Called after the loop so any fallback camera move uses the city's location rather
            // than the starting coordinates.
            getDeviceLocation()
            // Replaced on every list update, so the listener always searches the most recent list.
            map?.setOnMarkerClickListener { marker ->
                if (marker.title?.isNotEmpty() == true) {
                    for (restaurant in restaurantsRemoteModel.items) {
                        if (restaurant.address == marker.title) {
                            setFragmentResult(
                                "CHANGE_RESTAURANT",
                                bundleOf("RESTAURANT_ID" to RestaurantUiModel(restaurant.id, restaurant.address,
                                restaurant.headerImage, restaurant.schedule))
                            )
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
                // Returning true consumes the click, so the map's default marker-click behaviour
                // does not run.
                true
            }
        }
    }

    private fun initUI() {
        binding?.apply {
            toolBar.btnToolBarArrowBack.onSingleClick { parentFragmentManager.popBackStack() }
            compass.setOnClickListener {
                // Lets the user recenter on the device again; the button is hidden once location
                // fails.
                getDeviceLocation()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        map = googleMap
        map?.uiSettings?.isCompassEnabled = false
        // Replays the list already held by the LiveData, because pins added before the map existed
        // were never placed.
        viewModel.restaurantListLiveData.value?.let { handleRestList(it) }
    }

    private fun getDeviceLocation() {
        // Checked again here because this is also reached from list updates and the compass
        // button, not only after the permission request.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                val locationResult = fusedLocationProviderClient.lastLocation
                // Bound to the activity, so the listener can fire after this fragment is detached;
                // the isAdded check stops requireContext calls from throwing then.
                locationResult.addOnCompleteListener(requireActivity()) {
                    if (!isAdded) return@addOnCompleteListener
                    if (it.isSuccessful) {
                        // The result can be null when the provider has no cached fix, which takes
                        // the fallback branch.
                        lastKnownLocation = it.result
                        if (lastKnownLocation != null) {
                            // Each successful lookup adds another pin; earlier device pins are not
                            // removed.
                            map?.addMarker(
                                MarkerOptions().position(LatLng(
                                    lastKnownLocation!!.latitude,
                                    lastKnownLocation!!.longitude
                                ))
                                    .icon(vectorToBitmap(R.drawable.ic_current_location))
                            )
                            map?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(lastKnownLocation!!.latitude,
                                        lastKnownLocation!!.longitude), DEFAULT_ZOOM))
                        } else {
                            setDefaultCamera()
                            buttonDisable()
                        }
                    } else {
                        setDefaultCamera()
                        buttonDisable()
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while asking for the location gets the same fallback as a
                // failed task.
                setDefaultCamera()
                buttonDisable()
            }
        } else {
            setDefaultCamera()
            buttonDisable()
        }
    }

    private fun setDefaultCamera() {
        // Does nothing until the map is ready; onMapReady's replay of the list reaches this again.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, DEFAULT_ZOOM))
    }

    private fun getLocationPermission() {
        // Ask for coarse location permission, or check GPS status if it is already granted.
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

    private fun statusCheck() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; a disabled GPS shows the dialog instead of reading the
        // location.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else {
            getDeviceLocation()
        }
    }

    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(requireContext())
        // Not cancelable, so the user must pick a button. OK opens location settings without
        // reading the location afterwards; No applies the fallback camera and hides the compass.
        builder.setMessage(getString(R.string.gps_dialog_message_text))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.gps_dialog_btn_text_ok),
                DialogInterface.OnClickListener { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            .setNegativeButton(getString(R.string.gps_dialog_btn_text_no),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                    setDefaultCamera()
                    buttonDisable()
                })
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    private fun vectorToBitmap(@DrawableRes id: Int): BitmapDescriptor {
        val vectorDrawable = ResourcesCompat.getDrawable(requireContext().resources, id, null) as Drawable
        // The bitmap takes the drawable's intrinsic size, and the bounds are set to fill it so the
        // vector is drawn at full size.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        // Map markers accept a BitmapDescriptor, so vector resources are drawn into a bitmap
        // first.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun buttonDisable() {
        binding?.apply {
            // Hiding the compass is the only change made when location is unavailable.
            compass.gone()
        }
    }

    companion object {
        /**
         * Used by both the device-location camera move and the fallback camera move.
         */
        private const val DEFAULT_ZOOM = 11f
    }
}
