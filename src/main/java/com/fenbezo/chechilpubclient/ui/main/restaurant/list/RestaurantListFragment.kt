/*
 * Shows a list of restaurants and reports which one the user taps. createInstance converts remote
 * models into RestaurantUiModel items and stores them in the fragment arguments. onViewCreated
 * reads them back and builds the RecyclerView adapter. A tap sends the chosen item to whoever
 * listens for the "CHANGE_RESTAURANT" fragment result.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.adapters.RestaurantListAdapter
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentListRestaurantBinding
import com.fenbezo.chechilpubclient.ui.main.restaurant.RestaurantUiModel
import java.util.Calendar

class RestaurantListFragment : BaseFragment<FragmentListRestaurantBinding>() {

    /**
     * Stays an empty list when the arguments are missing or hold no list under "KEY_RESTAURANTS",
     * so the adapter then shows nothing.
     */
    private var restaraunts: List<RestaurantUiModel> = ArrayList()

    companion object {
        fun createInstance(restaurants: List<RestaurantRemoteModel>) =
            RestaurantListFragment().apply {
                // The key must match the one read in onViewCreated; otherwise the list arrives
                // empty.
                arguments = bundleOf("KEY_RESTAURANTS" to
                        ArrayList<RestaurantUiModel>().apply {
                            addAll(RestaurantUiModel.fromRemoteList(restaurants))
                        })
            }
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentListRestaurantBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val restaurants = it.getParcelableArrayList<RestaurantUiModel>("KEY_RESTAURANTS")
            if (restaurants != null) {
                restaraunts = restaurants
            }
        }
        initializeUI()
    }

    private fun initializeUI() {
        binding?.apply {

            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), based on the device
            // clock, and is handed to the adapter.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

            rvRestaurantList.adapter =
                RestaurantListAdapter(requireContext(), day).apply {
                    setAllItems(restaraunts)
                    onClick(::handleClickItem)
                }
        }
    }

    /**
     * The bundle carries the whole RestaurantUiModel under "RESTAURANT_ID", not a numeric id. Only
     * a listener registered for "CHANGE_RESTAURANT" on the same FragmentManager receives it.
     */
    private fun handleClickItem(restaurant: RestaurantUiModel) {
        setFragmentResult(
            "CHANGE_RESTAURANT",
            bundleOf("RESTAURANT_ID" to restaurant)
        )
    }

}
