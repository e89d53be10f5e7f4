/*
 * Shows UserReview items as rows, inflating one ItemUserReviewBinding per row and filling it with
 * the restaurant address, the creation date and the header photo loaded through PhotoLoaderTool.
 * Taps go to the adapter's onClick.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.databinding.ItemUserReviewBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool

class UserReviewsAdapter(context: Context) :
    SimpleAdapter<UserReview, ItemUserReviewBinding>(context) {

    override fun getBinding(parent: ViewGroup) = ItemUserReviewBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemUserReviewBinding>, position: Int) {
        // Rows with no item at this position are left unfilled.
        val item = getItem(position) ?: return

        holder.binding.apply{
            tvRestaurantAddress.text = item.restaurant.address
            tvCreatedDate.text = item.createdAt

            PhotoLoaderTool.load(item.restaurant.headerImage.url, ivPhoto)
        }

        // The row and the details button report the same item. Both read items[position] when
        // tapped, using the position captured at bind time.
        holder.itemView.setOnClickListener { onClick(items[position]) }
        holder.binding.btnDetails.setOnClickListener { onClick(items[position]) }
    }
}
