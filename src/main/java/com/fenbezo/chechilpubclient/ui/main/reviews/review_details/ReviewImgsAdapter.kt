/*
 * Shows a list of image Uris as review photo items, each with a close button that reports its Uri
 * back through SimpleAdapter's onClick.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ItemReviewImgBinding

class ReviewImgsAdapter(context: Context) : SimpleAdapter<Uri, ItemReviewImgBinding>(context) {
    override fun getBinding(parent: ViewGroup): ItemReviewImgBinding {
        return ItemReviewImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemReviewImgBinding>, position: Int) {
        // A position with no item leaves the holder as it was, with no image and no listener set.
        val item = getItem(position) ?: return

        holder.binding.apply {
            ivPhoto.setImageURI(item)
            // Only the close button reacts, not the whole item; it passes the Uri at the bound
            // position to onClick.
            btnClose.setOnClickListener {
                onClick(items[position])
            }
        }
    }
}
