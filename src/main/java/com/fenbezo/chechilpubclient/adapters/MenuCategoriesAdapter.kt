/*
 * Shows menu categories in a list, each row with a name, a photo and a badge counting how many
 * cart dishes fall into that category. The cart is supplied once at construction, and every bind
 * scans its products again to compute the badge. Tapping a row passes the category to the
 * inherited onClick.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.ItemCategoryRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.databinding.ItemMenuCategoryBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool

class MenuCategoriesAdapter(
    context: Context,
    private val currentShopCart: ShopCartRemoteModel,
    items: List<ItemCategoryRemoteModel> = emptyList()
) : SimpleAdapter<ItemCategoryRemoteModel, ItemMenuCategoryBinding>(context) {

    /**
     * Items given to the constructor are loaded at once, so the adapter can be used without a
     * later setAllItems call.
     */
    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): ItemMenuCategoryBinding {
        return ItemMenuCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemMenuCategoryBinding>, position: Int) {
        val category = getItems()[position]
        // Sums the quantity of every cart product whose dish belongs to this category. For
        // example, 2 of one dish plus 3 of another in the same category gives 5, while products
        // from other categories add nothing.
        var dishesCount = 0
        holder.binding.apply {
            currentShopCart.itemProducts.forEach {
                if (it.dish.category.id == category.id){
                    dishesCount+=it.number
                }
                }
            // The badge container is hidden when the sum is zero, which also resets a recycled row
            // that showed a count before.
            if (dishesCount>0){
                flSelectedDishContainer.visible()
                tvSelectedDishCount.text = dishesCount.toString()
            }else{
                flSelectedDishContainer.gone()
            }
            tvCategoryName.text = category.name
            // Loads the lg variant of the category image.
            val photoUrl = category.imageUrl.lg
            PhotoLoaderTool.load(photoUrl, ivCategory)
            root.setOnClickListener {
                onClick.invoke(category)
            }

        }

    }
}
