/*
 * Draws a row of ReviewStar items as filled or outline star icons and reports a tapped star
 * through SimpleAdapter's onClick. The caller decides which stars are selected.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ItemReviewStarBinding

class ReviewStarsAdapter(context: Context) : SimpleAdapter<ReviewStar, ItemReviewStarBinding>(context) {
    override fun getBinding(parent: ViewGroup) =
        ItemReviewStarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemReviewStarBinding>, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            // The icon reflects isSelected only when the item is bound, so a change to the flag
            // shows only after the item is rebound.
            if (item.isSelected)
                ivStar.setImageDrawable(context.getDrawable(R.drawable.ic_star_filled))
            else
                ivStar.setImageDrawable(context.getDrawable(R.drawable.ic_star_outline))
        }

        // Unlike the image adapter, the whole item view is the click target.
        holder.itemView.setOnClickListener {
            onClick(items[position])
        }
    }

}
