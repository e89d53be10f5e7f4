/*
 * Collects the number of persons and the restaurant for the reservation wizard. A grid of
 * PersonsAdapter buttons writes the chosen count into persons, and the next button passes that
 * count to callbackResult. The restaurant spinner is filled once RestaurantListViewModel answers
 * the request made in onViewCreated, and every selection is reported with the
 * RestaurantRemoteModel at that position.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantsRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentSelectCountBinding
import com.fenbezo.chechilpubclient.databinding.NumberItemBinding
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantListViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * First wizard page: the number of persons and the restaurant (only those taking reservations,
 * starting with restId); picking another restaurant is reported through callbackRestaurant.
 */
class SelectCountFragment(
    val restId: Int,
    val callbackResult: (Int) -> Unit,
    val callbackRestaurant: (RestaurantRemoteModel) -> Unit
) : BaseFragment<FragmentSelectCountBinding>() {

    /**
     * Resolved lazily through Koin on first use, which is the observe call in onViewCreated.
     */
    private val viewModel: RestaurantListViewModel by lazy { getViewModel() }
    /**
     * Starts at 1, matching the first button, so the next button works without a tap.
     */
    private var persons = 1

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSelectCountBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            numbersPlaces.adapter = PersonsAdapter()
            btnNextDate.onSingleClick { callbackResult(persons) }
        }
        observe(viewModel.restaurantListLiveData, ::handleRestaurants)
        viewModel.getRestaurantList()
    }

    private fun handleRestaurants(data: RestaurantsRemoteModel?) {
        // A null answer or a null items list returns early and leaves the spinner untouched.
        // Restaurants that don't take reservations are dropped before any index is taken.
        val restaurants = data?.items?.filter { it.reservationAvailable } ?: return
        binding?.spinRestaurant?.run {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, restaurants.map { it.address })
            // indexOfFirst gives -1 when restId is not in the filtered list, and coerceAtLeast
            // turns that into 0. With ids [3, 5], restId 5 selects position 1 and restId 9 selects
            // position 0.
            setSelection(restaurants.indexOfFirst { it.id == restId }.coerceAtLeast(0))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // position indexes the same filtered list the spinner's addresses came from, so
                // the callback gets the restaurant shown.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                    callbackRestaurant(restaurants[position])

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    // One button per possible number of persons; the chosen one is shown selected.
    private inner class PersonsAdapter : BaseAdapter() {
        /**
         * Positions 0 to 9 map through getItem to 1 to 10 persons.
         */
        override fun getCount() = MAX_PERSONS
        override fun getItem(position: Int) = position + 1
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
            NumberItemBinding.inflate(layoutInflater, parent, false).root.apply {
                text = getItem(position).toString()
                isSelected = getItem(position) == persons
                setOnClickListener {
                    persons = getItem(position)
                    binding?.reservationPersonsText?.text =
                        resources.getQuantityString(R.plurals.placeholder_persons, persons, persons)
                    // notifyDataSetChanged re-runs getView for every button, so isSelected moves
                    // to the new choice.
                    notifyDataSetChanged()
                }
            }
    }

    companion object {
        private const val MAX_PERSONS = 10
    }
}
