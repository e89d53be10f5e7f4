/*
 * Shows one campaign or news item picked by the navigation argument, and sets up an action button
 * whose behaviour depends on the item's button type. onViewCreated wires the back arrow, then
 * requests the details, shows progress and observes the result and failures. handleNewsDetails
 * fills the views and hides progress. Both date helpers share one formatter and switch its pattern
 * between parsing and output. For bonus items, a second live data is observed only after the
 * button is tapped, and a reply code of 200 hides the button.
 */
package com.fenbezo.chechilpubclient.ui.main.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.CampaignRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.GiftDishRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ItemCategoryRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.campaign.GetBonusResponse
import com.fenbezo.chechilpubclient.databinding.FragmentNewsDetailsBinding
import com.fenbezo.chechilpubclient.tools.DateTool
import com.fenbezo.chechilpubclient.tools.LocaleTool
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import com.fenbezo.chechilpubclient.ui.main.gift.GiftActivity
import com.fenbezo.chechilpubclient.ui.main.menu.dish_details.DishDetailsActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.text.ParseException
import java.text.SimpleDateFormat

class NewsDetailsFragment : BaseFragment<FragmentNewsDetailsBinding>() {

    private val viewModel: NewsViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    private val dateTool: DateTool by inject()
    private val localeTool: LocaleTool by inject()
    /**
     * Built when the fragment is constructed, so the stored locale is read once at that point and
     * then used for both parsing and output.
     */
    private val simpleFormatter = SimpleDateFormat("dd-MM-yyyy", localeTool.getStoredLocale())

    private val args: NewsDetailsFragmentArgs by navArgs()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNewsDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    private fun initUi() = binding?.run {
        toolBar.btnToolBarArrowBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initObservers() = with(viewModel) {
        // This runs on every onViewCreated, so the details are fetched again whenever the view is
        // recreated, for example on returning from the back stack.
        getNewsDetails(args.newItemId)
        showProgress()
        observe(this@NewsDetailsFragment, newsDetailsLiveData, ::handleNewsDetails)
        observe(this@NewsDetailsFragment, failure, ::simpleFailureHandler)
    }

    private fun handleNewsDetails(newsItem: CampaignRemoteModel?) {
        // A null value leaves the progress indicator showing and the views empty.
        newsItem ?: return

        binding?.run {
            hideProgress()
            tvDiscountTitle.text = newsItem.title
            tvDiscountDescription.text = newsItem.detailedDescription
            icCalendar.visibility = View.VISIBLE
            PhotoLoaderTool.load(newsItem.headerImage.lg, imgDiscountPhoto)

            // Only "news" items show their start date reformatted. Every other type shows the end
            // date inside the text_until_discount string, or, when there is no end date, the start
            // string exactly as received.
            if (newsItem.type == "news") {
                tvDiscountDate.text = getNewsDate(newsItem.availableFrom)
            } else {
                if (newsItem.availableUntil != null) {
                    tvDiscountDate.text =
                        getString(
                            R.string.text_until_discount,
                            getDiscountDate(newsItem.availableUntil)
                        )
                } else {
                    tvDiscountDate.text = newsItem.availableFrom
                }
            }

            // Each recognised type makes the button visible with the server's text, and unknown
            // types hide it. For "bonus" with a null bonusReceived, the button keeps whatever
            // state the layout gives it.
            when (newsItem.buttonType) {
                "phone_number" -> {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = newsItem.buttonText
                    // A null phone number still opens the dialer, with the URI "tel:" and no
                    // digits.
                    btnAction.setOnClickListener { callNumber(newsItem.phoneNumber.orEmpty()) }
                }
                "link", "quiz" -> {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = newsItem.buttonText
                    // A missing or empty url makes the click do nothing.
                    btnAction.setOnClickListener {
                        newsItem.url?.takeIf { it.isNotEmpty() }?.let { openLink(it) }
                    }
                }
                "position" -> {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = newsItem.buttonText
                    // With no gift or gift id, the tap does nothing.
                    btnAction.setOnClickListener { newsItem.gift?.id?.let { openGift(it) } }
                }

                "product" -> {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = newsItem.buttonText
                    btnAction.setOnClickListener { newsItem.product?.let { openDish(it) } }
                }

                "category" -> {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = newsItem.buttonText
                    btnAction.setOnClickListener { newsItem.category?.let { openCategory(it) } }
                }

                "bonus" -> {
                    // The button's state comes from whether this bonus was already received, not
                    // from buttonType alone.
                    newsItem.bonusReceived?.let { onBonusReceived(it, newsItem) }
                }

                else -> btnAction.visibility = View.GONE
            }
        }
    }

    private fun onBonusReceived(bonusReceived: Boolean, newsItem: CampaignRemoteModel) {
        // True hides the button. False shows it, falling back to the btn_bonus label when the
        // server sends no text.
        if (bonusReceived) {
            binding?.btnAction?.visibility = View.GONE
        } else {
            binding?.run {
                btnAction.visibility = View.VISIBLE
                btnAction.text = newsItem.buttonText ?: getString(R.string.btn_bonus)
                btnAction.setOnClickListener {
                    viewModel.getBonus(args.newItemId)
                    // Observation of the bonus reply starts only when the button is tapped, right
                    // after the request is sent.
                    observe(
                        this@NewsDetailsFragment,
                        viewModel.bonusReceivedLiveData,
                        ::handleBonusRequestData
                    )
                }
            }
        }
    }

    private fun handleBonusRequestData(data: GetBonusResponse?) {
        data ?: return
        // Only code 200 counts as success. On any other code the button stays visible and a
        // failure snackbar appears.
        if (data.responseCode == 200) {
            binding?.btnAction?.visibility = View.GONE
            CustomSnackBar.make(requireView(), getString(R.string.bonus_received)).show()
        } else {
            CustomSnackBar.make(requireView(), getString(R.string.failure_text)).show()
        }
    }

    /**
     * Same steps as getDiscountDate: a day-month-year string becomes a day plus a short month name
     * in the stored locale. A ParseException is swallowed, so the result keeps its initial empty
     * value.
     */
    private fun getNewsDate(date: String?): String {
        var result = ""
        // The output pattern below replaces the input one, so restore it before parsing
        simpleFormatter.applyPattern("dd-MM-yyyy")
        try {
            result = simpleFormatter.parse(date)?.let {
                // Switching the shared formatter to the output pattern here is why the next call
                // must reset it before parsing.
                simpleFormatter.applyLocalizedPattern("dd MMM")
                simpleFormatter.format(it)
            }.orEmpty()
        } catch (e: ParseException) {
        }
        return result
    }

    /**
     * Gives the same result as getNewsDate. Its output is inserted into the text_until_discount
     * string.
     */
    private fun getDiscountDate(date: String?): String {
        var result = ""
        // The output pattern below replaces the input one, so restore it before parsing
        simpleFormatter.applyPattern("dd-MM-yyyy")
        try {
            result = simpleFormatter.parse(date)?.let {
                simpleFormatter.applyLocalizedPattern("dd MMM")
                simpleFormatter.format(it)
            }.orEmpty()
        } catch (e: ParseException) {
        }
        return result
    }

    private fun callNumber(phone: String) {
        val dial = "tel:$phone"
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(dial) })
    }

    private fun openLink(url: String) {
        // The url is parsed as given, so its scheme decides which app handles it.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    private fun openGift(giftId: Int) {
        GiftActivity.openById(requireContext(), giftId)
    }

    private fun openDish(dish: GiftDishRemoteModel) {
        // The client's bonuses: what the cart leaves, or the card's balance when the cart is empty
        val cart = sharedViewModel.currentShopCartLiveData.value
        val bonuses = if (cart?.itemProducts.isNullOrEmpty()) sharedViewModel.profileInfoLiveData.value?.card?.bonuses else cart?.availableBonuses
        // Uses the quantity of the last cart entry for this dish, or 0 when there is no cart or no
        // matching entry.
        val number = cart?.itemProducts?.lastOrNull { it.dish.id == dish.id }?.number ?: 0
        // A missing bonus value is passed as 0.
        DishDetailsActivity.open(requireActivity(), dish.id, number, bonuses ?: 0)
    }

    private fun openCategory(category: ItemCategoryRemoteModel) {
        val bundle = bundleOf(
            "categoryId" to category.id.toString(),
            "categoryName" to category.name
        )
        // Navigates by destination id with a plain bundle rather than generated arguments, so
        // these keys must match what dishListFragment reads.
        findNavController().navigate(R.id.dishListFragment, bundle)
    }
}
