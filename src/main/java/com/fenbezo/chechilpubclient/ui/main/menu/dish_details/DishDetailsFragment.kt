/*
 * Shows one dish bought with bonuses and lets the user add it to the cart through MenuViewModel.
 * Observers are registered first and then loadDishDetails runs; handleDishDetails fills the views,
 * stores the price and shows either the add button or the bonus shortfall. Each add bumps
 * dishNumber, sends it and takes the price off clientBonuses locally, so the next check uses what
 * remains. A returned cart opens OrderCartDialogFragment, whose plus and minus callbacks change
 * dishNumber.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.dish_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.exception.Failure
import com.raldara.extension.convertToDecimalString
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.extension.visible
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentDishDetailsBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.cart.OrderCartDialogFragment
import com.fenbezo.chechilpubclient.ui.main.menu.MenuViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

class DishDetailsFragment : BaseFragment<FragmentDishDetailsBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentDishDetailsBinding =
        FragmentDishDetailsBinding.inflate(inflater, container, false)

    private val viewModel: MenuViewModel by lazy { getViewModel() }

    /**
     * Falls back to -1 only when the fragment has no arguments at all.
     */
    private val dishId: Int by lazy { arguments?.getInt("KEY_DISH_ID") ?: -1 }

    /**
     * Holds the count last sent to the cart; initUi overwrites it with the DISH_NUMBER argument,
     * which reads as 0 if that key is absent.
     */
    var dishNumber = 1

    private var dishCost = 0

    private var clientBonuses = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUi()
    }

    private fun initUi() {
        binding?.apply {
            toolBar.tvLabelToolBar.text = getString(R.string.dish_for_bonuses)
            toolBar.btnToolBarArrowBack.setOnClickListener { requireActivity().onBackPressed() }

            dishNumber = requireArguments().getInt("DISH_NUMBER")
            clientBonuses = requireArguments().getInt("KEY_USER_BONUSES")

            btnAddToCart.onSingleClick {
                // The getter also updates the views, so a failed check swaps the button for the
                // shortage text and nothing is sent.
                if (checkDishCost) {
                    showProgress()
                    addDish(dishId)
                }
            }
        }
    }

    private fun addDish(dishId: Int) {
        // The count in the cart is bumped before sending, so 0 goes out as 1 and 3 as 4.
        dishNumber += 1
        viewModel.addDish(dishId, dishNumber)
        // Example: with 500 bonuses and a cost of 200, the first add leaves 300 and the second
        // leaves 100. A third tap then fails the check and shows 100 needed.
        clientBonuses = clientBonuses.minus(dishCost)
    }

    // One more dish is checked against the bonuses the cart leaves.
    private val checkDishCost: Boolean
        get() = if (clientBonuses >= dishCost) {
            binding?.btnAddToCart?.visible()
            binding?.tvBonusesNeed?.gone()

            true
        } else {
            binding?.btnAddToCart?.gone()
            binding?.tvBonusesNeed?.visible()

            // The shortage shown is for one dish, e.g. a cost of 200 and 150 bonuses shows 50.
            val needBonuses = dishCost.minus(clientBonuses).convertToDecimalString()
            binding?.tvBonusesNeed?.text = getString(R.string.need_bonuses_text, needBonuses)

            false
        }

    private fun initObservers() {
        with(viewModel) {
            showProgress()

            observe(dishDetailsLiveData, ::handleDishDetails)
            observe(orderCartLiveData, ::handleOrderCart)
            // A NetworkConnection failure disables the add button and shows the activity's
            // no-connection view, whose reload resends the current dishId and dishNumber. Other
            // failures go to simpleFailureHandler.
            viewLifecycleOwner.observe(failure) {
                if (it is Failure.NetworkConnection) {
                    binding?.btnAddToCart?.setStateButton(false)
                    (activity as DishDetailsActivity)
                        .showNoConnection {
                            viewModel.addDish(dishId, dishNumber)
                        }
                } else {
                    simpleFailureHandler(it)
                }
            }

            // Loading starts only after all three observers are attached.
            loadDishDetails(dishId)
        }
    }

    private fun handleOrderCart(orderCart: ShopCartRemoteModel?) {
        // A null cart is ignored, so progress and the button state stay as they are.
        orderCart?.let {
            binding?.btnAddToCart?.setStateButton(true)
            hideProgress()

            val instance = OrderCartDialogFragment.getInstanceForOneDish(dishId)
            // These callbacks change only the local dishNumber, so the next addDish sends a count
            // that follows the dialog.
            instance.plus = { plusDishNumber() }
            instance.minus = { minusDishNumber() }
            instance.show(childFragmentManager, "ORDER_CART")
        }
    }

    private fun minusDishNumber() {
        --dishNumber
    }

    private fun plusDishNumber() {
        ++dishNumber
    }

    private fun handleDishDetails(dishDetails: DishRemoteModel?) {
        dishDetails?.let { dish ->
            hideProgress()

            // The price is stored before the check below, which compares it with clientBonuses.
            dishCost = dish.price

            binding?.apply {
                PhotoLoaderTool.load(dish.imageUrl.lg, imgDishForBonus)

                tvBonusDishTitle.text = dish.name

                tvBonusDishWeight.text = getString(R.string.placeholder_weight, dish.weight.toString())

                tvDishDescription.text = dish.description

                tvDishBonuses.text = dishCost.convertToDecimalString()

                // Read only for its side effect of showing the add button or the shortage text;
                // the Boolean result is dropped.
                checkDishCost
            }
        }
    }
}
