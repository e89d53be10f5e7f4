/*
 * Runs a dish search inside a parent screen; typed text goes to MenuViewModel. Found dishes,
 * profile bonuses and the shared cart each update a cached value and call showDishes. showDishes
 * joins these into rows for DishListAdapter. Adding a dish and opening its details both use the
 * quantity already in the cart.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.adapters.DishListAdapter
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentMenuSearchBinding
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import com.fenbezo.chechilpubclient.ui.main.menu.MenuViewModel
import com.fenbezo.chechilpubclient.ui.main.menu.dish_details.DishDetailsActivity
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Dish search by name, shown over its parent's content. A query of 2 or more characters is sent;
 * rows carry the quantity already in the cart and the available bonuses, as in the dish list.
 */
class MenuSearchFragment : BaseFragment<FragmentMenuSearchBinding>() {

    private val viewModel: MenuViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    /**
     * Created lazily because its Context only exists once the fragment is attached.
     */
    private val dishAdapter by lazy { DishListAdapter(requireContext()) }
    /**
     * Stays null until the first search answer arrives. Until then the empty-result text stays
     * hidden, because null does not count as empty.
     */
    private var dishes: List<DishRemoteModel>? = null
    private var bonuses = 0

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMenuSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            arguments?.getString("emptySearchText")?.let { tvEmptyResult.text = it }
            // Removes only this fragment through the parent's manager. This reveals the content
            // underneath rather than moving back in navigation.
            arrowBack.setOnClickListener { parentFragmentManager.beginTransaction().remove(this@MenuSearchFragment).commit() }
            rvSearch.adapter = dishAdapter.apply {
                // Asks for one more than the row's cart quantity; for example, a row showing 2
                // asks for 3.
                onAddDishClick = { viewModel.addDish(it.id, it.number + 1) }
                onClick = { DishDetailsActivity.open(requireActivity(), it.id, it.number, it.bonuses) }
            }
            // Shorter text sends nothing and keeps the old results. For example, deleting back to
            // one letter leaves the last list on screen.
            searchEditText.doAfterTextChanged { if (it.toString().length >= 2) viewModel.searchDish(it.toString()) }
        }
        // A null answer keeps the previous list rather than clearing it.
        viewLifecycleOwner.observe(viewModel.foundDishesLiveData) { dishes = it?.dishes ?: dishes; showDishes() }
        viewLifecycleOwner.observe(viewModel.profileLiveData) { bonuses = it?.card?.bonuses ?: bonuses; showDishes() }
        viewModel.failure.observe(viewLifecycleOwner, ::simpleFailureHandler)
        // With an empty cart the bonuses come from the profile, otherwise from the cart
        sharedViewModel.currentShopCartLiveData.observe(viewLifecycleOwner) {
            if (it?.itemProducts.isNullOrEmpty()) viewModel.getProfile() else bonuses = it!!.availableBonuses
            showDishes()
        }
    }

    private fun showDishes() = binding?.run {
        tvEmptyResult.isVisible = dishes?.isEmpty() == true
        val cart = sharedViewModel.currentShopCartLiveData.value?.itemProducts.orEmpty()
        // Each dish's cart quantity comes from the last matching cart line. A dish that is not in
        // the cart gets 0.
        dishAdapter.differ.submitList(dishes.orEmpty().map { dish ->
            DishUiModel(dish.id, dish.name, dish.price, dish.imageUrl.lg, cart.lastOrNull { it.dish.id == dish.id }?.number ?: 0, bonuses)
        })
    }
}
