/*
 * Builds one ViewPager2 page per city. Each page is a restaurant list fragment that shows only the
 * restaurants whose city id matches that city.
 */
package com.fenbezo.chechilpubclient.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenbezo.chechilpubclient.data.remote.models.CityRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantListFragment

class RestaurantCitiesPagerAdapter(
    private val city: List<CityRemoteModel>,
    private val restaurants: List<RestaurantRemoteModel>,
    var fragment: Fragment
) :
    FragmentStateAdapter(fragment) {
    /**
     * A shared buffer refilled on every createFragment call, so it holds only the matches for the
     * page created last.
     */
    private val restaurantsByCity = mutableListOf<RestaurantRemoteModel>()

    override fun getItemCount(): Int {
        return city.size
    }

    /**
     * The list passed on is this same buffer. A city with no restaurants yields an empty list.
     */
    override fun createFragment(position: Int): RestaurantListFragment {
        restaurantsByCity.clear()
        restaurants.forEach { restaurant ->
            if (city[position].id == restaurant.city.id) {
                restaurantsByCity.add(restaurant)
            }
        }
        return RestaurantListFragment.createInstance(restaurantsByCity)
    }
}
