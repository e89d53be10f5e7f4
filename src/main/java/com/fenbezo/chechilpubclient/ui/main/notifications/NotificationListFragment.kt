/*
 * Shows the user's notifications and sends a tap to the screen named by the item's payload. On
 * view creation the list UI is built first, so the adapter exists before the view model is asked
 * for all notifications and its LiveData is observed. Each item becomes a NotificationUiModel with
 * its date reformatted, and an empty result shows a placeholder instead of filling the adapter.
 * Taps go through handleNotificationClick, which reads keys from the item's data map to choose
 * phone change, campaign news detail or order review.
 */
package com.fenbezo.chechilpubclient.ui.main.notifications

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.visible
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.NotificationsAdapter
import com.fenbezo.chechilpubclient.databinding.FragmentNotificationListBinding
import com.fenbezo.chechilpubclient.tools.LocaleTool
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.editPhone.EditPhoneOtpActivity
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.ReviewCreateFragment
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NotificationListFragment : BaseFragment<FragmentNotificationListBinding>(){

    private val viewModel: NotificationViewModel by viewModel()
    private val localeTool: LocaleTool by inject()

    /**
     * Set in initUi; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: NotificationsAdapter

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run before initObservers because the observer calls setAllItems on the
        // lateinit adapter.
        initUi()
        initObservers()
    }

    private fun initObservers() {
        viewModel.getAllNotification()
        viewModel.notificationLiveData.observe(viewLifecycleOwner) { model ->
            model ?: return@observe
            val list = mutableListOf<NotificationUiModel>()
            model.items.forEach {
                list.add(
                    NotificationUiModel(
                        it.content,
                        getNotificationDate(it.createdAt),
                        it.subject,
                        it.data
                    )
                )
            }
            // On an empty list only the placeholder is shown; the adapter is not given the empty
            // list.
            if (list.isEmpty()) {
                binding?.tvEmptyNotification?.visible()
            } else {
                binding?.tvEmptyNotification?.gone()
                adapter.setAllItems(list)
            }
        }
        viewModel.failure.observe(viewLifecycleOwner) { simpleFailureHandler(it) }
    }


    private fun initUi() {
        adapter = NotificationsAdapter(requireContext())
        adapter.setOnClick { notificationUiModel -> handleNotificationClick(notificationUiModel) }
        binding?.rvNotificationList?.adapter = adapter
        binding?.toolBar?.btnToolBarArrowBack?.setOnClickListener {
            // On the start destination there is nothing to pop, so leave the activity
            if (
                findNavController().currentDestination?.id == findNavController().graph.startDestinationId
            ) requireActivity().onBackPressed()
            else findNavController().navigateUp()
        }
        binding?.toolBar?.tvLabelToolBar?.text = getString(R.string.notification_headler_text)
    }

    fun handleNotificationClick(notificationUiModel: NotificationUiModel) {
        // Events are checked in this order: phone change approval, scheduled campaign, any other
        // item carrying campaign_id, then order items; the first match wins.
        if (notificationUiModel.data?.get("event") == "client.change_request.phone_change.approved") {
            // EditPhoneOtpActivity is opened from the callback handed to getProfile, not directly
            // from the tap.
            viewModel.getProfile {
                EditPhoneOtpActivity.open(requireActivity())
            }
        } else if (notificationUiModel.data?.get("event") == "client.campaign.scheduled") {
            // campaign_id may be of any type, so it is turned into text and parsed: 42 or "42"
            // navigates, while a missing or non-numeric value gives null and nothing happens.
            notificationUiModel.data?.get("campaign_id").toString().toIntOrNull()?.let {
                goToNewsDetail(it)
            }
        } else if (notificationUiModel.data?.get("campaign_id") != null) {
            notificationUiModel.data?.get("campaign_id").toString().toIntOrNull()?.let {
                goToNewsDetail(it)
            }
        } else {
            (notificationUiModel.data?.get("order_id") as String?)?.let { orderId ->
                val hasReview = notificationUiModel.data?.get("has_review") as String?
                ReviewCreateFragment.SET_ORDER_ID_TO_TIPS = orderId.toInt()
                // A missing or empty has_review opens the review screen with false and returns
                // early; a non-empty value such as "1" opens it with true.
                if ((orderId != null) && ((hasReview == null) || hasReview.isEmpty())){
                    MainActivity.openForReview(requireActivity(), orderId.toInt(), false)
                    return
                }
                if ((orderId != null) && (hasReview != null) && (hasReview.length > 0)){
                    MainActivity.openForReview(requireActivity(), orderId.toInt(), true)
                }
            }
        }
    }

    private fun goToNewsDetail(campaignId: Int){
        findNavController().navigate(
            NotificationListFragmentDirections.actionNotificationListFragmentToNewsDetailsFragment(campaignId)
        )
    }

    // Converts a server timestamp to dd.MM.yyyy; empty if it can't be parsed
    private fun getNotificationDate(date: String?) : String{
        // From API 24 the pattern has no fractional seconds; below that it requires three digits
        // of milliseconds before the zone offset.
        val sdf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", localeTool.getStoredLocale())
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", localeTool.getStoredLocale())
        }
        val newDate : Date? = try {
            // A ParseException yields null, which leaves modifiedDate as the empty string.
            sdf.parse(date)
        } catch (ex: ParseException) {
            null
        }

        var modifiedDate = ""

        if (newDate != null) {
            // The parsing formatter is reused with the display pattern, so the output keeps the
            // stored locale.
            sdf.applyLocalizedPattern("dd.MM.yyyy")
            modifiedDate = sdf.format(newDate)
        }

        return modifiedDate
    }
}
