/*
 * Adapts a fixed list of monthly groups. Each bound row shows its month and gets a new
 * InnerOrderHistoryListAdapter over that month's transactions. Every inner adapter shares the same
 * click listener.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory.InYearTransactions
import com.fenbezo.chechilpubclient.databinding.ListItemOrdersHistoryBinding

/**
 * One row per month, each holding that month's transactions in an inner list; taps on a
 * transaction go to the listener with its order id.
 */
class OuterOrderHistoryListAdapter(
    private val values: List<InYearTransactions>,
    private val listener: UserOrderHistoryClickListener,
) : RecyclerView.Adapter<OuterOrderHistoryListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemOrdersHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemOrdersHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.binding.tvOrderHistoryMonth.text = item.month
        /**
         * Each bind sets a new inner adapter, so a recycled row never keeps the previous month's
         * transactions.
         */
        holder.binding.tvOrderHistoryDetailsList.adapter = InnerOrderHistoryListAdapter(item.transactions, listener)
    }

    /**
     * The list is fixed at construction, so new data needs a new adapter, which is what
     * OrdersHistoryFragment does.
     */
    override fun getItemCount(): Int = values.size

    interface UserOrderHistoryClickListener {
        fun onItemClickListener(orderId: Int)
    }
}
