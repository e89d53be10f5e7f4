/*
 * Binds dish UI models to ItemDishBinding rows and takes rows only from the differ's current list,
 * so callers change content through differ.submitList rather than notifying the adapter
 * themselves. Each row shows name, price, photo and the count of that dish, and forwards taps to
 * two callbacks the host assigns.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldara.extension.convertToDecimalString
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ItemDishBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.menu.search.DishUiModel

/**
 * Dish rows fed through differ; "+" is enabled only while the available bonuses cover the price.
 */
class DishListAdapter(private val context: Context) :
    RecyclerView.Adapter<SimpleViewHolder<ItemDishBinding>>() {

    var onAddDishClick: (DishUiModel) -> Unit = {}
    var onClick: (DishUiModel) -> Unit = {}

    /**
     * Rows match by id and rebind only when the whole model differs, so a changed count or bonus
     * balance on the same dish redraws just that row.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<DishUiModel>() {
        override fun areItemsTheSame(oldItem: DishUiModel, newItem: DishUiModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DishUiModel, newItem: DishUiModel) = oldItem == newItem
    })

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SimpleViewHolder(ItemDishBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemDishBinding>, position: Int) {
        val dish = differ.currentList[position]
        holder.binding.apply {
            tvDishesTitle.text = dish.name
            tvBonusesPrice.text = dish.price.convertToDecimalString()
            PhotoLoaderTool.load(dish.imageUrl, imgDishItemForBonus)
            dishAdditionBtn.setCount(dish.number)
            dishAdditionBtn.isEnabled = dish.bonuses >= dish.price
            // The click handler applies the same rule as isEnabled to the bound dish: with bonuses
            // 150 and price 200 the button is disabled and a click passes nothing on.
            dishAdditionBtn.setOnClickListener { if (dish.bonuses >= dish.price) onAddDishClick(dish) }
            root.setOnClickListener { onClick(dish) }
        }
    }
}
