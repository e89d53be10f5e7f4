/*
 * Binds each ReviewRestaurantModel to an inflated row showing its address, a labelled review count
 * and its header photo, loaded through PhotoLoaderTool. Tapping a row hands the model at that
 * position to the click callback held by SimpleAdapter, which ReviewsRootFragment sets to open
 * that restaurant's reviews.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ItemReviewRestaurantBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool

class ReviewRestaurantsAdapter(context: Context): SimpleAdapter<ReviewRestaurantModel, ItemReviewRestaurantBinding>(context) {

    override fun getBinding(parent: ViewGroup): ItemReviewRestaurantBinding {
        return ItemReviewRestaurantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemReviewRestaurantBinding>, position: Int) {
        // When getItem gives null for this position, the method returns before setting any view or
        // click listener.
        val item = getItem(position) ?: return
        holder.binding.tvRestaurantAddress.text = item.address
        holder.binding.tvReviewsCount.text = "Отзывы: ${item.count}"
        PhotoLoaderTool
            .load(item.headerImage.url, holder.binding.ivRestaurantPhoto)

        holder.itemView.setOnClickListener {
            onClick.invoke(items[position])
        }
    }

}
