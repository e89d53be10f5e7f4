/*
 * Shows the menu's categories as a two-column grid, opens the dish list when a category is tapped,
 * and opens a search panel over the screen. When the view is created, it asks MenuViewModel to
 * load the menu and shows progress. Once categories arrive, it asks SharedViewModel for the shop
 * cart and builds the grid only when both are present. MenuViewModel is scoped to this fragment,
 * while SharedViewModel comes from Koin's shared lookup, so the cart state belongs to the host
 * activity.
 */
package com.fenbezo.chechilpubclient.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.MenuCategoriesAdapter
import com.fenbezo.chechilpubclient.data.remote.models.ItemCategoryRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.MenuCategoriesRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentMenuRootBinding
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import com.fenbezo.chechilpubclient.ui.main.menu.search.MenuSearchFragment
import org.koin.android.viewmodel.ext.android.getSharedViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

class MenuRootFragment : BaseFragment<FragmentMenuRootBinding>() {

    companion object {
        const val CATEGORY_FRAGMENT_TAG = "CATEGORY_FRAGMENT_TAG"
        const val SEARCH_FRAGMENT_TAG = "SEARCH_FRAGMENT_TAG"
    }

    /**
     * Both view models are resolved lazily on first use, which comes after the view exists.
     */
    private val viewModel: MenuViewModel by lazy { getViewModel() }
    private val sharedViewModel: SharedViewModel by lazy { getSharedViewModel() }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentMenuRootBinding =
        FragmentMenuRootBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() = binding?.run {
        searchBtn.setOnClickListener {
            showSearchFragment()
        }
    }

    /**
     * Loading starts before the observers are attached. Progress stays visible until
     * handleMenuCategories sees a non-null cart, and failures go to simpleFailureHandler.
     */
    private fun initObservers() {
        viewModel.loadMenu()
        showProgress()
        observe(viewModel.menuCategoriesLiveData, ::handleMenuCategories)
        observe(viewModel.failure, ::simpleFailureHandler)
    }

    /**
     * Swaps the content of clRoot for the search screen through the child fragment manager,
     * without adding the change to the back stack. The four animations are, in order, enter, exit,
     * pop-enter and pop-exit.
     */
    private fun showSearchFragment() {
        val searchFragment = MenuSearchFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_from_bottom,
            R.anim.slide_out_to_bottom,
            R.anim.slide_out_to_bottom,
            R.anim.slide_in_from_bottom
        )
        transaction.replace(R.id.clRoot, searchFragment, SEARCH_FRAGMENT_TAG)
        transaction.commit()
    }

    /**
     * A null menu is ignored. Otherwise the cart is requested, and the grid is built only after
     * the cart LiveData delivers a non-null value. Each later cart value builds a fresh adapter
     * with that cart and the same categories.
     */
    fun handleMenuCategories(menuCategories: MenuCategoriesRemoteModel?) {

        if (menuCategories == null) {
            return
        }

        sharedViewModel.loadShopCartRemote()

        // await for shopCart to be loaded
        sharedViewModel.currentShopCartLiveData.observe(viewLifecycleOwner) { shopCart ->

            if (shopCart == null) return@observe

            hideProgress()

            binding?.apply {

                rootMenuRv?.apply {

                    val adapter = MenuCategoriesAdapter(
                        requireContext(),
                        shopCart,
                        menuCategories.itemCategories
                    )

                    adapter.setOnClick(::onCategoryClick)
                    this.adapter = adapter
                    layoutManager = GridLayoutManager(requireContext(), 2)
                }
            }
        }
    }

    /**
     * The numeric id is passed as text, so id 7 reaches the dish list as "7".
     */
    fun onCategoryClick(categoryRemoteModel: ItemCategoryRemoteModel) {

        findNavController().navigate(
            MenuRootFragmentDirections.actionMenuRootFragmentToDishListFragment(
                categoryId = categoryRemoteModel.id.toString(),
                categoryName = categoryRemoteModel.name
            )
        )
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }
}
