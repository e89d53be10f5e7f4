/*
 * Shows a fixed list of payment transactions in a RecyclerView, one row per transaction with its
 * restaurant address, creation date and formatted amount. The adapter reads the list only by
 * index. Tapping a row hands that transaction's order id to the click listener type declared by
 * the outer adapter, so both adapters report clicks to the same handler.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory.Transactions
import com.fenbezo.chechilpubclient.databinding.ListItemOrderHistoryElementBinding
import java.text.NumberFormat
import java.util.Locale

class InnerOrderHistoryListAdapter(
    private val values: List<Transactions>,
    private val listener: OuterOrderHistoryListAdapter.UserOrderHistoryClickListener,
) :
    RecyclerView.Adapter<InnerOrderHistoryListAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their text.
     */
    inner class ViewHolder(binding: ListItemOrderHistoryElementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val orderDate: TextView = binding.tvOrderHistoryDate
        val orderAddress: TextView = binding.tvOrderHistoryAddress
        val orderSum: TextView = binding.tvOrderHistorySum
        val clickItem: ConstraintLayout = binding.clickItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            ListItemOrderHistoryElementBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.orderAddress.text = item.restaurantAddress
        holder.orderDate.text = item.createdAt
        // A null amount leaves the sum text null; otherwise toInt drops any fraction, e.g.
        // 150050.7 becomes 150050 and then "1 500,50" with the currency sign.
        holder.orderSum.text = item.amount?.toInt()?.let { formatPrice(it) }

        // The lambda captures this bind's item, so a recycled holder reports the order it
        // currently shows.
        holder.clickItem.setOnClickListener { listener.onItemClickListener(item.orderId!!) }
    }

    override fun getItemCount(): Int = values.size

    // The amount is stored in hundredths of the currency unit
    private fun formatPrice(price: Int): String {
        // A new formatter is built on each call, using Russian number style for the Kazakhstan
        // locale.
        val formatter =
            NumberFormat.getCurrencyInstance(Locale("ru", "KZ"))
        // Dividing by 100.0 rather than 100 keeps the kopeck-level digits, e.g. 123456 gives
        // 1234.56 instead of 1234.
        return formatter.format(price / 100.0)
    }
}
