/*
 * Lists the dishes of an order as rows showing name, quantity and line total, with each total
 * turned from hundredths into a currency string. The item list is handed to the SimpleAdapter base
 * once in init, and each row is then bound from that list by position.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ListItemOrderDetailsBinding
import java.text.NumberFormat
import java.util.Locale

class OrderHistoryInfoDetailsAdapter(
    context: Context, items: List<Dishes> = listOf(),
) : SimpleAdapter<Dishes, ListItemOrderDetailsBinding>(context) {

    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): ListItemOrderDetailsBinding =
        ListItemOrderDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: SimpleViewHolder<ListItemOrderDetailsBinding>,
        position: Int,
    ): Unit =
        holder.binding.run {
            val dish = items[position].menuItem
            tvDishName.text = dish?.name
            tvCurrentDishSum.text = items[position].totalPrice?.let { formatPrice(it) }.toString()
            tvDishesCount.text = items[position].quantity.toString()
        }

    /**
     * Amounts arrive in hundredths, so 150000 becomes 1500.0 before it is formatted with the
     * currency of the ru-KZ locale.
     */
    fun formatPrice(price: Int): String {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale("ru", "KZ"))
        return numberFormat.format(price / 100.0)
    }
}
