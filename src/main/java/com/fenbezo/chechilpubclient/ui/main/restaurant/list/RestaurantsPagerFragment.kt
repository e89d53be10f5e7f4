/*
 * Shows restaurants grouped by city in a tabbed pager, offers a map view, and hands the chosen
 * restaurant back to the hosting activity. When the view is created it requests the list and
 * observes it. Each delivered list rebuilds the city list, the pager adapter and the tab mediator.
 * The selected tab's title is bolded and the previously selected one is set back to regular. A
 * "CHANGE_RESTAURANT" result from either fragment manager ends the flow by closing the activity
 * with that restaurant's id.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.RestaurantCitiesPagerAdapter
import com.fenbezo.chechilpubclient.data.remote.models.CityRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.RestaurantsRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentRestaurantSelectionBinding
import com.fenbezo.chechilpubclient.ui.main.map.RestaurantMapFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.RestaurantUiModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.viewmodel.ext.android.getViewModel

class RestaurantsPagerFragment : BaseFragment<FragmentRestaurantSelectionBinding>() {

    private val viewModel: RestaurantListViewModel by lazy {
        getViewModel()
    }
    private var citiesList: MutableList<CityRemoteModel> = mutableListOf()
    private var restaurantsList: MutableList<RestaurantRemoteModel> = mutableListOf()
    /**
     * Read once from the arguments; a missing key gives -1, which, like any value other than 0,
     * shows the "our restaurants" title.
     */
    private val restFlowType: Int by lazy { requireArguments().getInt("REST_FLOW_TYPE", -1) }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentRestaurantSelectionBinding {
        return FragmentRestaurantSelectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipe-to-refresh repeats this same load, and handleRestaurantsList rebuilds the pager
        // from whatever list arrives.
        viewModel.getRestaurantList()
        initObservers()
        initializeUI()
    }

    private fun initializeUI() {
        binding?.let { binding ->
            binding.tlSelectCity.addOnTabSelectedListener(onTabSelectedListener)


            binding.btnToolBarArrowBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            //в этом фрагменте может быть 2 флоу - просмотр/выбор ресторана
            when (restFlowType) {
                0 -> binding.tvLabelToolBar.text = getString(R.string.choose_restaurant)
                else -> binding.tvLabelToolBar.text = getString(R.string.profile_title_our_restaurants)
            }

            //обрабатывается событие выбора ресторан из вложенного фрагмента (мапа или список)
            //получаем событие смены выбранного ресторана, ресалтим обратно и закрываем текущий
            childFragmentManager.setFragmentResultListener("CHANGE_RESTAURANT",
                viewLifecycleOwner, ::handleFragmentResult)
            // The parent manager is also listened to because RestaurantMapFragment is placed
            // through parentFragmentManager, while the list pages are children of this fragment.
            parentFragmentManager.setFragmentResultListener("CHANGE_RESTAURANT",
                viewLifecycleOwner, ::handleFragmentResult)

            binding.swipeRefresh.setOnRefreshListener {
                viewModel.getRestaurantList()
            }
        }
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                binding?.let { binding ->
                    val tabs = binding.tlSelectCity.getChildAt(0) as? ViewGroup
                    val selectedTab = tabs?.getChildAt(tab.position) as? LinearLayout
                    (selectedTab?.getChildAt(1) as? TextView)?.let {
                        // setTextAppearance(int) exists only from API 23; older devices use the
                        // overload that takes a Context.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            it.setTextAppearance(R.style.RegularTextAppearance)
                        } else {
                            it.setTextAppearance(context, R.style.RegularTextAppearance)
                        }
                    }
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                binding?.let { binding ->
                    val tabs = binding.tlSelectCity.getChildAt(0) as? ViewGroup
                    val selectedTab = tabs?.getChildAt(tab.position) as? LinearLayout
                    (selectedTab?.getChildAt(1) as? TextView)?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            it.setTextAppearance(R.style.BoldTextAppearance)
                        } else {
                            it.setTextAppearance(context, R.style.BoldTextAppearance)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both listeners share this handler and ignore requestKey; the bundle's "RESTAURANT_ID" entry
     * is a RestaurantUiModel, and the host activity is cast to RestaurantsPagerActivity.
     */
    private fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        hideProgress()

        val selectedRestaurantId = (bundle.get("RESTAURANT_ID") as RestaurantUiModel).id
        (activity as RestaurantsPagerActivity).closeWithResult(selectedRestaurantId)
    }

    private fun initObservers() {
        with(viewModel) {
            observe(restaurantListLiveData, ::handleRestaurantsList)
            observe(failure, ::simpleFailureHandler)
        }
    }

    private fun handleRestaurantsList(restaurantsList: RestaurantsRemoteModel?) {
        // A null emission is ignored, so the refresh spinner and progress stay as they were.
        restaurantsList ?: return
        binding?.swipeRefresh?.isRefreshing = false
        hideProgress()
        // Cities are deduplicated by CityRemoteModel equality. Example: restaurants in cities A
        // (id 2), B (id 1) and A give [A, B], which is sorted to [B, A], so tab 0 is B.
        citiesList = restaurantsList.items.map { remoteModel -> remoteModel.city }.distinct().toMutableList()
        this.restaurantsList = restaurantsList.items.toMutableList()
        if (citiesList.size > 1) {
            citiesList.sortBy { city -> city.id }
        }
        // The adapter receives the sorted city list and every restaurant, so tab positions and
        // pages share the same city order.
        val cityListAdapter = RestaurantCitiesPagerAdapter(citiesList, this.restaurantsList, this)
        binding?.vpCityList?.adapter = cityListAdapter
        binding?.let {
            // A new mediator is attached on every delivery, including refreshes, so tab titles
            // follow the latest citiesList.
            TabLayoutMediator(it.tlSelectCity, it.vpCityList) { tab, position ->
                tab.text = citiesList[position].name
            }.attach()
        }

        // Opening the map replaces the whole fragment container, and the back-stack entry lets
        // Back return to this pager.
        binding?.mapPicker?.setOnClickListener {
            parentFragmentManager.beginTransaction().let {
                it.replace(R.id.fragmentContainer, RestaurantMapFragment::class.java, null)
                it.addToBackStack(null).commit()
            }
        }
    }
}
