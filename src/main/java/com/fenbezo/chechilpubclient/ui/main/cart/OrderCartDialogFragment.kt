/*
 * Shows the guest's cart in a bottom dialog, either as a full list or as a single dish, together
 * with a QR code to scan. When the view is created, the dialog registers a local broadcast
 * receiver, sets the title and asks the view model for cart info. The cart observer then picks one
 * of three layouts. The plus and minus buttons change the item's count in place, send it to the
 * view model and then call the host's callback. A non-empty "event" broadcast shows a snackbar,
 * and two seconds later the dialog clears the cart, dismisses itself and calls onScanned.
 */
package com.fenbezo.chechilpubclient.ui.main.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raldara.extension.convertToDecimalString
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.visible
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.OrderCartAdapter
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ItemDishRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ProductRequestModel
import com.fenbezo.chechilpubclient.databinding.FragmentDialogOrderBinding
import org.koin.android.viewmodel.ext.android.viewModel

class OrderCartDialogFragment : BaseBottomDialog<FragmentDialogOrderBinding>() {

    private val viewModel: OrderCartViewModel by viewModel()
    /**
     * Read once from the arguments. If the arguments or the key are missing, the value is
     * NO_DISH_ID, which puts the dialog in whole-cart mode.
     */
    private val dishId by lazy { arguments?.getInt(KEY_DISH_ID, NO_DISH_ID) ?: NO_DISH_ID }
    /**
     * Host callbacks that do nothing by default. plus and minus run right after the update request
     * is sent, not when it completes.
     */
    var plus: () -> Unit = { }
    var minus: () -> Unit = { }
    var onScanned: () -> Unit = { }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogOrderBinding = FragmentDialogOrderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the receiver lives only as long as
        // the view does.
        setupBroadcastReceiver()
        setupUI()
        setupObservers()
    }

    private fun setupBroadcastReceiver() {
        val intentFilter = IntentFilter("SilentPushAction")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun setupObservers() {
        viewModel.apply {
            // The progress indicator is shown before observing starts and is hidden only in
            // handleCartInfo, once a non-null cart arrives while the binding exists.
            showProgress()
            observe(failure, ::simpleFailureHandler)
            observe(profileInfoLiveData, ::handleProfileInfo)
            cartInfoLiveData.observe(viewLifecycleOwner) {
                handleCartInfo(it)
            }
        }
    }

    private fun handleProfileInfo(data: ClientRemoteModel?) {
        // A profile is requested only when there is no dish to show, so in those layouts the QR
        // code holds the client's card barcode instead of the cart's.
        data ?: return
        binding?.customQr?.createQr(data.card.barcode)
    }

    private fun handleCartInfo(cart: ShopCartRemoteModel?) {
        cart ?: return
        binding ?: return
        hideProgress()
        // Picks the layout. For example, dishId 5 with dish 5 in the cart gives the single-dish
        // view, while dish 5 missing gives the no-dishes view. With dishId -1, an empty cart gives
        // onEmptyCart and otherwise the full list is shown.
        if (dishId != NO_DISH_ID) {
            // If the cart holds the same dish more than once, the first match is used.
            val product = cart.itemProducts.firstOrNull { it.dish.id == dishId }
            if (product == null) {
                onOneDishButNotInCartSetup()
            } else {
                onOneDishSetup(product, cart)
            }
        } else {
            if (cart.itemProducts.isEmpty()) {
                onEmptyCart()
            } else {
                setupCartItems(cart)
            }
        }
    }

    private fun onOneDishButNotInCartSetup() {
        binding?.apply {
            flNoDishes.visible()
            flDishListContainer.gone()
            llContainerOneDish.gone()
            vMargin.visible()
        }
        viewModel.getProfile()
    }

    private fun onOneDishSetup(dish: ItemDishRemoteModel, cart: ShopCartRemoteModel) {
        binding?.apply {
            flNoDishes.gone()
            flDishListContainer.gone()
            llContainerOneDish.visible()
            vMargin.gone()

            customQr.createQr(getString(R.string.qr_addition_text, cart.barcode))
            tvDialogTitle.text = getString(R.string.dialog_one_dish_text_title)
            // The line total is count times unit price, for example 3 × 150 = 450, which is then
            // formatted.
            val price = (dish.number * dish.dish.price).convertToDecimalString()

            tvDishName.text = dish.dish.name
            tvDishPrice.text = getString(R.string.placeholder_bonuses, price)
            itemDishCounter.tvDishCount.text = dish.number.toString()
            itemDishCounter.btnPlus.setOnClickListener {
                // Plus is allowed while the bonuses the cart leaves cover one more dish, as in the
                // cart list.
                if (cart.availableBonuses >= dish.dish.price) onItemPlus(dish)
            }
            itemDishCounter.btnMinus.setOnClickListener { onItemMinus(dish) }
        }
    }

    /**
     * Only the no-dishes and list containers are switched here; the single-dish container and
     * vMargin keep whatever visibility they had.
     */
    private fun onEmptyCart() {
        binding?.apply {
            flNoDishes.visible()
            flDishListContainer.gone()
            viewModel.getProfile()
        }
    }

    private fun setupCartItems(cart: ShopCartRemoteModel) {
        binding?.apply {
            llContainerOneDish.gone()
            flNoDishes.gone()
            flDishListContainer.visible()
            customQr.createQr(getString(R.string.qr_addition_text, cart.barcode))
            // The plural is chosen by the number of distinct product lines, not by the sum of
            // their counts.
            tvDishesCount.text = requireContext().resources.getQuantityString(
                R.plurals.placeholder_dishes,
                cart.itemProducts.size,
                cart.itemProducts.size
            )
            // A new adapter is built on every cart emission and receives the same plus and minus
            // handlers as the single-dish buttons.
            rvDishList.adapter = OrderCartAdapter(
                requireContext(),
                cart.itemProducts,
                cart
            ).apply {
                onItemMinus = ::onItemMinus
                onItemPlus = ::onItemPlus
            }
            // The second figure is the total plus the bonuses still available. For example, a
            // total of 300 with 200 available shows 300 out of 500.
            tvDishesPrise.text = getString(
                R.string.placeholder_total_cost_from_available_bonuses,
                cart.totalPrice.convertToDecimalString(),
                (cart.totalPrice + cart.availableBonuses).convertToDecimalString()
            )
        }
    }

    /**
     * Runs before setupObservers, so the cart request starts first; the LiveData still delivers
     * its latest value once it is observed.
     */
    private fun setupUI() = binding?.apply {
        requireActivity().window.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        tvDialogTitle.text = getString(R.string.guest_card)
        viewModel.getCartInfo()
    }

    /**
     * The shared item object is incremented in place, so the request carries the new count (2
     * becomes 3), and any list holding that object sees it too.
     */
    private fun onItemPlus(item: ItemDishRemoteModel) {
        showProgress()
        viewModel.updateProductItemCount(
            ProductRequestModel(
                item.apply { number++ }.number,
                item.dish.id
            )
        )
        plus()
    }

    /**
     * Decrements the same shared object in place, so a count of 1 is sent as 0.
     */
    private fun onItemMinus(item: ItemDishRemoteModel) {
        showProgress()
        viewModel.updateProductItemCount(
            ProductRequestModel(
                item.apply { number-- }.number,
                item.dish.id
            )
        )
        minus()
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra and an empty string are both ignored.
            val str = intent?.getStringExtra("event") ?: ""
            if (str.isNotEmpty()) {
                binding?.toastContainer?.let {
                    CustomSnackBar.makeInContainer(
                        requireContext(), it, getString(R.string.toast_order_conferm_text)
                    )
                }

                // Runs for 2000 ms; the 1000 ms ticks do nothing. When it finishes, it clears the
                // cart, dismisses the dialog and calls onScanned, in that order.
                object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        viewModel.clearCart()
                        dialog?.dismiss()
                        onScanned()
                    }
                }.start()
            }

        }
    }

    /**
     * progress is nullable in the binding, so with no progress view or no binding this does
     * nothing.
     */
    private fun showProgress() = binding?.apply { progress?.run { visible() } }

    private fun hideProgress() = binding?.apply { progress?.run { gone() } }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
    }

    companion object {
        const val TAG_CART = "ORDER_CART"
        private const val NO_DISH_ID = -1
        private const val KEY_DISH_ID = "KEY_DISH_ID"

        /**
         * Sets no arguments, so dishId falls back to NO_DISH_ID and the full cart is shown.
         */
        fun getInstance() = OrderCartDialogFragment()
        fun getInstanceForOneDish(id: Int) = OrderCartDialogFragment()
            .also { it.arguments = Bundle().also { it.putInt(KEY_DISH_ID, id) } }
    }
}
