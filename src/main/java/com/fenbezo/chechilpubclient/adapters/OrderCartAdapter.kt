/*
 * Lists the dishes in the cart with a name, a line total and a quantity, and wires a minus/plus
 * counter for each row. The counter does not change the cart itself. It calls onItemMinus and
 * onItemPlus, which the owner must assign, after checking plus presses against gift status and
 * against the bonuses available in the cart given at construction.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.raldara.extension.convertToDecimalString
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.ItemDishRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.databinding.ItemDishInCartBinding

class OrderCartAdapter(
    context: Context,
    items: List<ItemDishRemoteModel> = emptyList(),
    private val shopCartRemoteModel: ShopCartRemoteModel
) :
    SimpleAdapter<ItemDishRemoteModel, ItemDishInCartBinding>(context) {

    /**
     * The defaults are no-ops, so taps do nothing until the owner sets these callbacks.
     */
    var onItemMinus: (ItemDishRemoteModel) -> Unit = {}
    var onItemPlus: (ItemDishRemoteModel) -> Unit = {}

    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): ItemDishInCartBinding {
        return ItemDishInCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ItemDishInCartBinding>, position: Int
    ) {
        val itemDish = getItems()[position]

        holder.binding.apply {

            tvDishName.text = itemDish.dish.name
            // The line total is unit price times quantity, for example 150 × 3 = 450, before
            // formatting.
            tvDishesPrise.text = (itemDish.dish.price * itemDish.number).convertToDecimalString()
            itemDishCounter.tvDishCount.text = itemDish.number.toString()

            // Bonuses are read from the cart on each bind and passed into the click handlers.
            handleCounter(holder.binding, itemDish, shopCartRemoteModel.availableBonuses)
        }

    }

    private fun handleCounter(
        binding: ItemDishInCartBinding,
        itemProduct: ItemDishRemoteModel,
        avBonuses: Int
    ) {
        binding.itemDishCounter.apply {
            // Кнопка "минус"
            btnMinus.setOnClickListener {
                // Minus is forwarded with no check here.
                onItemMinus.invoke(itemProduct)
            }

            // Кнопка "плюс"
            btnPlus.setOnClickListener {
                // Gifts cannot be increased: a toast is shown and no callback fires.
                if (itemProduct.isGift) {
                    Toast.makeText(
                        context, context.getString(R.string.cant_increase_gifts), Toast.LENGTH_SHORT
                    ).show()
                } else if (avBonuses >= itemProduct.dish.price) {
                    // Otherwise plus is forwarded only when the available bonuses cover one more
                    // unit. For example, 300 bonuses allow a dish priced 250 but not one priced
                    // 350, and a refused press gives no feedback.
                    onItemPlus.invoke(itemProduct)
                }
            }
        }
    }
}
