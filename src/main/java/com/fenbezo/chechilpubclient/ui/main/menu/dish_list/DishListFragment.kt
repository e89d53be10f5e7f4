/*
 * Shows one menu category's dishes, each marked with how many of it are already in the shopping
 * cart and with the bonuses available. Cart and profile updates from the shared view model set
 * `cart` and `bonuses`, and then ask the menu view model for the category's dishes.
 * `handleDishList` merges each result with the cart through `convertData` and hands the result to
 * the adapter. The observers are registered before `loadShopCartRemote` is called, so the cart
 * response is not missed.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.dish_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.extension.capitalize
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.adapters.DishListAdapter
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishListRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentDishListBinding
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import com.fenbezo.chechilpubclient.ui.main.menu.MenuViewModel
import com.fenbezo.chechilpubclient.ui.main.menu.dish_details.DishDetailsActivity
import com.fenbezo.chechilpubclient.ui.main.menu.search.DishUiModel
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class DishListFragment
    : BaseFragment<FragmentDishListBinding>() {

    private val viewModel: MenuViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()

    private lateinit var dishAdapter: DishListAdapter

    // Holds the most recently loaded dishes, and `convertData` reads it. It is cleared and
    // refilled on each result, so it never holds dishes from an earlier load.
    private val dishesResult = arrayListOf<DishRemoteModel>()
    private var cart: ShopCartRemoteModel? = null
    // A null value shows as 0 bonuses in `convertData`.
    private var bonuses: Int? = null

    private val args: DishListFragmentArgs by navArgs()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentDishListBinding =
        FragmentDishListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
        initUi()
        initAdapter()
    }

    private fun initUi() {
        binding?.run {
            toolBar.btnToolBarArrowBack.setOnClickListener {
                findNavController().popBackStack()
            }
            toolBar.tvLabelToolBar.text = args.categoryName.capitalize()
        }
    }

    private fun initObservers() {
        viewModel.run {
            // The progress indicator stays up until `handleDishList` receives a non-null list.
            showProgress()
            observe(dishesByCategory, ::handleDishList)
            observe(failure, ::simpleFailureHandler)
        }
        sharedViewModel.run {
            // This observer runs after `getProfileInfo` is called for an empty cart, and its
            // bonuses replace the cart's.
            profileInfoLiveData.observe(viewLifecycleOwner) { profileInfo ->
                bonuses = profileInfo.card.bonuses
                viewModel.loadDishesByCategory(categoryId = args.categoryId)
            }
            currentShopCartLiveData.observe(viewLifecycleOwner) {
                cart = it
                // With an empty cart the bonuses are taken from the profile instead
                if (it?.itemProducts?.isEmpty() == true) {
                    sharedViewModel.getProfileInfo()
                } else {
                    bonuses = it?.availableBonuses
                    viewModel.loadDishesByCategory(categoryId = args.categoryId)
                }
            }
            loadShopCartRemote()
        }
    }

    private fun handleDishList(dishesModel: DishListRemoteModel?) {
        // A null result leaves the current list and the progress indicator unchanged.
        dishesModel ?: return
        dishesResult.run {
            clear()
            addAll(dishesModel.dishes)
        }
        dishAdapter.differ.submitList(convertData())

        hideProgress()
    }

    private fun initAdapter() {
        binding?.run {
            dishAdapter = DishListAdapter(requireContext()).apply {
                onAddDishClick = this@DishListFragment::addDishToCart
                onClick = this@DishListFragment::onDishDetailsClick
            }
            rvDishList.adapter = dishAdapter
        }
    }

    private fun addDishToCart(dish: DishUiModel) {
        showProgress()
        // Sends the new total quantity rather than a delta: a dish with 2 in the cart is sent as
        // 3.
        viewModel.addDish(dish.id,dish.number+1)
    }

    private fun onDishDetailsClick(dish: DishUiModel) {
        // The details get the quantity already in the cart (0 when absent).
        DishDetailsActivity.open(requireActivity(),dish.id,dish.number,dish.bonuses)
    }

    private fun convertData(): List<DishUiModel> {
        val availableBonuses = bonuses ?: 0
        val convertedList = arrayListOf<DishUiModel>()
        // Each dish is matched to the cart by id. If the cart lists the same id twice, the later
        // entry's number wins. A dish absent from the cart keeps 0.
        for (dish in dishesResult) {
            var countInCart = 0
            cart?.itemProducts?.forEach {
                if (it.dish.id == dish.id) countInCart = it.number
            }
            convertedList.add(
                DishUiModel(
                    id = dish.id,
                    name = dish.name,
                    price = dish.price,
                    imageUrl = dish.imageUrl.lg,
                    number = countInCart,
                    bonuses = availableBonuses
                )
            )
        }
        return convertedList
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.loadShopCartRemote()
        // Installs a fresh adapter, which stays empty until the dish reload triggered by the cart
        // refresh delivers a list.
        initAdapter()
    }

}
