/*
 * Lists review cities and their restaurants and routes to the review screens. On view creation it
 * first checks the activity intent for an order id and, if present, navigates to creating a review
 * or to that order's details; it then starts loading cities through RestaurantReviewsViewModel.
 * When cities arrive, the first is marked selected and its restaurants are requested, and each
 * restaurant result replaces the list adapter. Tapping another city moves the selection flags and
 * reloads restaurants, while tapping a restaurant opens its reviews. selectedCityId on the view
 * model is set before every loadRestaurants call and also decides whether a city tap is ignored.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewCity
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewCityRemoteData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewRestaurantRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentReviewsRootBinding
import com.fenbezo.chechilpubclient.ui.main.menu.search.MenuSearchFragment
import com.fenbezo.chechilpubclient.ui.main.ordersHistory.list.OrdersHistoryFragment
import org.koin.android.viewmodel.ext.android.getViewModel

class ReviewsRootFragment : BaseFragment<FragmentReviewsRootBinding>() {

    companion object{
        const val SEARCH_FRAGMENT_TAG = "SEARCH_FRAGMENT_TAG"
        const val CATEGORY_FRAGMENT_TAG = "CATEGORY_FRAGMENT_TAG"
    }

    /**
     * Resolved through Koin on first access, which happens in initObservers once the view exists.
     */
    private val viewModel by lazy {
        getViewModel<RestaurantReviewsViewModel>()
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentReviewsRootBinding =
        FragmentReviewsRootBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initExtras runs first, so an order id passed in the intent starts its navigation before
        // the city list begins loading.
        initExtras()
        initUi()
        initObservers()
    }

    //<editor-fold desc="Init" defaultstate="collapsed">
    private fun initExtras() {
        val extras = activity?.intent?.extras
        // Bundle.getInt returns 0 for a missing key and never null, so the key's presence is
        // checked instead; a missing hasReview reads as false.
        if (extras != null && extras.containsKey("orderId")
            && extras.getBoolean("hasReview") == false
        ) {
            val action = ReviewsRootFragmentDirections.actionReviewsRootFragmentToReviewCreateFragment(
               orderId = extras.getInt("orderId"))
            // Both keys are removed from the activity intent so that a later onViewCreated in the
            // same activity does not repeat this navigation.
            activity?.intent?.removeExtra("orderId")
            activity?.intent?.removeExtra("hasReview")
            findNavController().navigate(action)
        } else if (extras != null && extras.containsKey("orderId")){
            // An order that already has a review opens its details, which lead to that review
            activity?.intent?.removeExtra("orderId")
            activity?.intent?.removeExtra("hasReview")
            // The id is stored as text, e.g. 42 becomes "42", in a field on OrdersHistoryFragment
            // rather than passed as a navigation argument.
            OrdersHistoryFragment.HISTORY_ORDER_ID = extras.getInt("orderId").toString()
            findNavController().navigate(R.id.orderHistoryDetailsFragment)
        }

    }

    private fun initUi(){
        binding?.searchBtn?.setOnClickListener { showSearchFragment() }
    }
    private fun initObservers(){
        with(viewModel){
            // Progress shown here is hidden in handleCities once city data arrives.
            showProgress()
            loadCities()
            // The observers are registered after loadCities is called; LiveData still hands a
            // newly added observer its latest value, so a result set earlier is not lost.
            observe(citiesLiveData, ::handleCities)
            observe(restaurantsLiveData, ::handleRestaurants)

            observe(failure, ::simpleFailureHandler)
        }
    }

    private fun onCitiesLoaded(citiesData: ReviewCityRemoteData) {
        // first() throws NoSuchElementException if the city list is empty; otherwise the first
        // city becomes the selected one.
        citiesData.cities.first().isSelected = true
        viewModel.selectedCityId = citiesData.cities.first().id

        // handleCities has just hidden progress, so it is shown again for the restaurant request
        // and hidden in handleRestaurants.
        showProgress()
        viewModel.loadRestaurants()
    }
    //</editor-fold>

    //<editor-fold desc="Handlers" defaultstate="collapsed">
    private fun handleCities(citiesData: ReviewCityRemoteData?){
        citiesData ?: return
        hideProgress()
        onCitiesLoaded(citiesData)
        binding?.citiesList?.run {
            // A new adapter is built for every cities emission, holding the same city objects
            // whose flags onCityClick later changes.
            adapter = ReviewCitiesAdapter(requireContext()).also {
                it.setAllItems(citiesData.cities)
                it.onClick(::onCityClick)
            }
        }
    }


    private fun handleRestaurants(restaurantsData: ReviewRestaurantRemoteModel?){
        restaurantsData ?: return
        hideProgress()

        binding?.list?.run {
            // Every restaurants emission, e.g. after switching city, swaps in a fresh adapter
            // instead of updating the old one.
            adapter = ReviewRestaurantsAdapter(requireContext()).also {
                it.setAllItems(restaurantsData.restaurants)
                it.onClick(::onRestaurantClick)
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Navigation" defaultstate="collapsed">
    private fun showSearchFragment() {
        val searchFragment = MenuSearchFragment()
        // The search screen receives an uppercased hint telling the user to type at least two
        // characters of an address.
        searchFragment.arguments = bundleOf("emptySearchText" to "Введите 2 и больше символа адреса заведения".uppercase())
        val transaction = childFragmentManager.beginTransaction()
        // The search fragment is placed in R.id.clRoot through the child fragment manager, tagged
        // with SEARCH_FRAGMENT_TAG.
        transaction.replace(R.id.clRoot, searchFragment, SEARCH_FRAGMENT_TAG)
        transaction.setCustomAnimations(
            R.anim.slide_in_from_bottom,
            R.anim.slide_out_to_bottom,
            R.anim.slide_out_to_bottom,
            R.anim.slide_in_from_bottom)
        transaction.commit()
    }
    private fun onRestaurantClick(item: ReviewRestaurantModel){
        val action = ReviewsRootFragmentDirections
            .actionReviewsRootFragmentToUserReviewsFragment(item)
        findNavController().navigate(action)

    }
    //</editor-fold>

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden on each resume, such as when returning from another screen.
        hideKeyboard()

    }

    private fun onCityClick(item: ReviewCity){
        // Tapping the city that is already selected does nothing, so no repeat request is sent.
        if (viewModel.selectedCityId == item.id){
            return
        }
        // Selection flags are changed in place on the list held by citiesLiveData; the list is
        // redrawn and the city's restaurants loaded below.
        viewModel.citiesLiveData
            .value
            ?.cities
            ?.forEach { if(it.isSelected == true) it.isSelected = false }

        viewModel.citiesLiveData
            .value
            ?.cities
            ?.find { item.id == it.id }
            ?.isSelected = true

        viewModel.selectedCityId = item.id
        // The whole list is redrawn because two rows changed state: the one cleared and the one
        // newly selected.
        binding?.citiesList?.adapter?.notifyDataSetChanged()
        showProgress()
        viewModel.loadRestaurants()
    }

}
