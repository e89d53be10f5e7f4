/*
 * Shows the dishes of an order with a name, a quantity and a total price, formatting amounts
 * through formatPrice. Items come in through the constructor and are shown as given.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.CurrentDishes
import com.fenbezo.chechilpubclient.databinding.ListItemOrderDetailsBinding
import java.text.NumberFormat
import java.util.Locale

class OrderPaymentAdapter(
    context: Context, items: List<CurrentDishes> = emptyList()
) : SimpleAdapter<CurrentDishes, ListItemOrderDetailsBinding>(context) {

    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): ListItemOrderDetailsBinding {
        return ListItemOrderDetailsBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ListItemOrderDetailsBinding>, position: Int
    ) {
        val dish = getItems()[position].dish

        holder.binding.apply {
            tvDishName.text = dish.name
            // totalPrice is used directly and is not recomputed from the quantity.
            tvCurrentDishSum.text = formatPrice(getItems()[position].totalPrice)
            tvDishesCount.text = getItems()[position].quantity.toString()
        }
    }

    /**
     * Treats the integer as hundredths: 12345 becomes 123.45 and is formatted with the currency
     * format of the ru-KZ locale. A new formatter is created on each call.
     */
    private fun formatPrice(price: Int): String {
        val priceInTenge = price.toDouble() / 100
        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("ru", "KZ"))
        return format.format(priceInTenge)
    }
}
