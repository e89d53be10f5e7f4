/*
 * Shows a list of tip options and tracks which one is chosen. Each option has a percent label and,
 * unless its amount is -1, an amount in ₸. Tapping an amount option clears the earlier selection,
 * marks the tapped one, stores the amount in the companion fields and passes the order id and
 * amount to the listener. Tapping the -1 option only tells the listener to open the custom tip
 * path.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ListItemTipsCountBinding

class SendTipsAdapter(context: Context,
                      items: List<SendTipsPercentModel> = emptyList(),
                      private val listener: UserTipsClickListener): SimpleAdapter<SendTipsPercentModel, ListItemTipsCountBinding>(context) {

    companion object {
        /**
         * These fields are shared by every adapter instance. This adapter only reads this one,
         * passing it to setPayButton on each amount tap.
         */
        var ORDER_ID_INFO = -1
        var IS_ITEM_SELECTED_INFO = false
        var TIPS_AMOUNT = -1
    }

    interface UserTipsClickListener {
        fun onSendCustomTipsItemClickListener()
        fun setPayButton(orderId: Int, amount: Int)
    }
    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): ListItemTipsCountBinding {
        return ListItemTipsCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The style is set again on every bind from isSelected. Without this, a recycled row could
     * keep the colors of the item it showed before.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder<ListItemTipsCountBinding>, position: Int) {
        val item = items[position]
        val binding = holder.binding

        if(item.isSelected) {
            holder.binding.tipsConstraintLayout.setBackgroundResource(R.drawable.background_main_button_8_radius)
            holder.binding.tvPaymentAmountDescription.setTextColor(Color.WHITE)
            holder.binding.tvPaymentPercentDescription.setTextColor(Color.WHITE)
        } else {
            holder.binding.tipsConstraintLayout.setBackgroundResource(R.drawable.outline_button_background_8radius)
            holder.binding.tvPaymentAmountDescription.setTextColor(Color.BLACK)
            holder.binding.tvPaymentPercentDescription.setTextColor(Color.BLACK)
        }

        // An amount of -1 marks the custom tips item
        if (item.amount != -1){
            binding.tvPaymentPercentDescription.setText(item.percent)
            binding.tvPaymentAmountDescription.setText("${item.amount} ₸")
            binding.tvPaymentAmountDescription.visibility = View.VISIBLE
            binding.tipsConstraintLayout.setOnClickListener {
                // Clearing first keeps at most one option selected. For example, tapping option 2
                // after option 0 unselects and redraws option 0, then selects and redraws option
                // 2.
                clearSelected()
                item.isSelected = true
                notifyItemChanged(position)
                IS_ITEM_SELECTED_INFO = true
                TIPS_AMOUNT = item.amount!!
                listener.setPayButton(ORDER_ID_INFO, item.amount!!)
            }
        }else{
            binding.tvPaymentPercentDescription.setText(item.percent)
            binding.tvPaymentAmountDescription.visibility = View.GONE
            binding.tipsConstraintLayout.setOnClickListener {
                listener.onSendCustomTipsItemClickListener()
            }
        }
    }

    /**
     * Unselects every selected item and redraws only those rows, so rows that did not change are
     * left alone.
     */
    private fun clearSelected(){
        for (i in 0 until items.count()){
            if (items[i].isSelected) {
                items[i].isSelected = false
                notifyItemChanged(i)
            }
        }
    }

}
