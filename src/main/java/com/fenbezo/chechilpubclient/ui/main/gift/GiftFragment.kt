/*
 * Shows one gift from the client's card and lets the user take it or move on. On view creation the
 * fragment reads an optional gift id from the activity intent, asks the view model for the profile
 * and shows progress, subscribes to the profile, order cart and failure streams, and then sets the
 * toolbar and button label from the "flowType" argument. When the profile arrives, the matching
 * gift (or the first one) is bound. In the main flow the button calls useGift, and the returned
 * cart opens OrderCartDialogFragment, whose scan callback finishes the activity. In any other flow
 * the button opens MainActivity instead.
 */
package com.fenbezo.chechilpubclient.ui.main.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.exception.Failure
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.extension.visible
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.GiftRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentGiftAndCardBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.cart.OrderCartDialogFragment
import com.fenbezo.chechilpubclient.ui.main.gift.viewmodel.GiftAndCardViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class GiftFragment : BaseFragment<FragmentGiftAndCardBinding>() {

    /**
     * Injected by Koin; it supplies the profile, order cart and failure LiveData this fragment
     * observes.
     */
    private val viewModel: GiftAndCardViewModel by viewModel()
    /**
     * Null means no specific gift was requested, so the first gift on the card is shown.
     */
    private var giftId: Int? = null

    companion object {
        const val FLOW_TYPE_AUTH = "auth"
        const val FLOW_TYPE_MAIN = "main"
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGiftAndCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initExtras()
        initObservers()
        initializeUI()
    }

    private fun initExtras() {
        // getInt returns 0 when the key is absent, so a missing extra becomes 0 here and is turned
        // into null below.
        giftId = activity?.intent?.extras?.getInt(GIFT_ID_KEY_EXTRA)
        if (giftId == 0)
            giftId = null
        activity?.intent?.extras?.remove(GIFT_ID_KEY_EXTRA)
    }

    private fun initObservers() {
        viewModel.run {
            // The request is sent before the observers attach, but LiveData hands the latest value
            // to a new observer, so a fast result is still received.
            getGiftInfo()
            showProgress()

            observe(profileLiveData, ::handleProfileInfo)
            observe(orderCartLiveData, ::handleOrderCart)
            observe(failure, ::handleFailureCart)

        }
    }

    private fun handleFailureCart(fail: Failure?) {
        // This failure type is shown as a gift-not-found message and clears the progress itself.
        // Every other failure goes to the base class handler.
        if (fail is Failure.NotFoundPassword) {
            hideProgress()
            CustomSnackBar.make(
                requireView(),
                getString(R.string.text_not_found_gift)
            ).show()
        } else simpleFailureHandler(fail)
    }

    private fun handleProfileInfo(clientRemoteModel: ClientRemoteModel?) {
        binding?.run {
            // A null profile is ignored, so the progress indicator stays visible.
            if (clientRemoteModel != null) {
                hideProgress()
                tvTitle.text = getString(R.string.you_take_gift, clientRemoteModel.name)
                // If an id was given but no gift on the card has it, nothing is bound, and only
                // the title is updated.
                if (giftId != null) {
                    clientRemoteModel.card.gifts?.firstOrNull { gift -> gift.id == giftId }
                        ?.let { giftRemoteModel ->
                            setupGift(giftRemoteModel, this)
                        }
                } else {
                    clientRemoteModel.card.gifts?.firstOrNull()
                        ?.let { giftRemoteModel ->
                            setupGift(giftRemoteModel, this)
                        }
                }
            }
        }
    }

    private fun setupGift(gift: GiftRemoteModel, binding: FragmentGiftAndCardBinding) {
        binding.apply {
            tvDescription.text =gift.promotion.product.name

            PhotoLoaderTool.load(
                gift.promotion.imageUrl.md,
                imgSteak
            )
            btnTakeGift.onSingleClick {
                goNext(gift)
            }
        }
    }

    private fun goNext(gift: GiftRemoteModel? = null) {
        // This reads the raw argument, so a missing key gives null and is treated like the auth
        // flow, not the "main" default used by GiftFragmentArgs.
        if (arguments?.getString("flowType") == GiftFragment.FLOW_TYPE_MAIN) {
            // In the main flow with no gift, the click does nothing.
            gift?.let { takeGift(gift.id) }
        } else {
            goToMain()
        }
    }
    private fun initializeUI() {
        binding?.run {
            toolBar.btnToolBarArrowBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // This repeats the test in goNext, so the button label matches the action the click
            // will take.
            if (arguments?.getString("flowType") == FLOW_TYPE_MAIN) {
                toolBar.root.visible()
                toolBar.btnToolBarArrowBack.visible()
                btnTakeGift.text = getString(R.string.btn_take_gift)
            } else {
                toolBar.root.gone()
                btnTakeGift.text = getString(R.string.btn_text_next)
            }
        }
    }

    private fun takeGift(id: Int) {
        // The progress shown here is hidden when a cart or a not-found failure arrives.
        viewModel.useGift(id)
        showProgress()
    }

    private fun handleOrderCart(cart: ShopCartRemoteModel?) {
        // A null cart is skipped, so no dialog opens until a real cart is emitted.
        if (cart == null) return

        hideProgress()
        val orderCartDialogFragment = OrderCartDialogFragment.getInstance()
        // A completed scan closes the whole hosting activity, not just this fragment.
        orderCartDialogFragment.onScanned = ::cartScanned
        orderCartDialogFragment.show(childFragmentManager, "ORDER_CART")
    }

    private fun cartScanned() {
        requireActivity().finish()
    }

    private fun goToMain() {
        MainActivity.open(requireActivity())
    }

}
