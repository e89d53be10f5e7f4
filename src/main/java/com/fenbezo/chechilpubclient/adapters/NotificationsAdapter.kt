/*
 * Binds notification rows with a date, a description and a title, and picks which of two buttons
 * to show from the key-value data attached to each notification. setupBtn runs on every bind. Both
 * buttons report the same item to the inherited onClick, so the receiver tells the cases apart by
 * that item's data.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ItemNotificationBinding
import com.fenbezo.chechilpubclient.ui.main.notifications.NotificationUiModel

class NotificationsAdapter(context: Context) :
    SimpleAdapter<NotificationUiModel, ItemNotificationBinding>(context) {
    override fun getBinding(parent: ViewGroup): ItemNotificationBinding {
        return ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    } override fun onBindViewHolder(
        holder: SimpleViewHolder<ItemNotificationBinding>, position: Int) {
        val binding = holder.binding
        val currentItem = getItem(position)

        // Texts and buttons are only set when an item exists at this position.
        currentItem?.let {
            binding.tvNotificationDate.text = it.date
            binding.tvNotificationDescription.text = it.content
            binding.tvNotificationTitle.text = it.subject

            setupBtn(binding,it)
        }
        // The item is looked up again at click time rather than captured from the bind.
        holder.binding.btnAction.setOnClickListener {
            val item = getItem(position)
            if (item != null) {
                onClick.invoke(item)
            }
        }
        holder.binding.btnCheckReview.setOnClickListener { getItem(position)?.let(onClick) }
    }

    /**
     * Decides button state from the data keys. The cases are checked in order, so an order_id
     * always wins over campaign_id or event. A missing data map makes every lookup null and falls
     * through to the last branch, while a value that is not a String makes the cast throw.
     */
    private fun setupBtn(
        binding : ItemNotificationBinding,
        item: NotificationUiModel){
        val orderId = item.data?.get("order_id") as String?
        val hasReview = item.data?.get("has_review") as String?
        val campaignId = item.data?.get("campaign_id") as String?

        if (orderId != null && (hasReview == null || hasReview.isEmpty())) {
            binding.btnAction.setText(R.string.lbl_btn_add_review)
            binding.btnAction.visibility = View.VISIBLE
            binding.btnCheckReview.visibility = View.GONE
        } else if (orderId != null && hasReview != null && hasReview.isNotEmpty()) {
            binding.btnAction.visibility = View.GONE
            binding.btnCheckReview.visibility = View.VISIBLE
        } else if (campaignId != null || item.data?.get("event") == "client.change_request.phone_change.approved") {
            binding.btnAction.text = "Подробнее"
            binding.btnAction.visibility =  View.VISIBLE
            binding.btnCheckReview.visibility = View.GONE
        } else {
            binding.btnAction.visibility =  View.GONE
            binding.btnCheckReview.visibility = View.GONE
        }

    }

}
