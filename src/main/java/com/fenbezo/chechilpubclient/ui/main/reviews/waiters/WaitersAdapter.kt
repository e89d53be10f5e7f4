/*
 * Fills each row of the waiter list with a waiter's name and photo, and passes taps to the
 * adapter's `onClick` callback. `getBinding` inflates a row and `onBindViewHolder` fills it for
 * the item at that position.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.waiters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantWaiterModel
import com.fenbezo.chechilpubclient.databinding.ItemReviewWaiterBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool

class WaitersAdapter(context: Context) :
    SimpleAdapter<RestaurantWaiterModel, ItemReviewWaiterBinding>(context) {

    /**
     * `attachToRoot` is false because the list attaches the row view itself; attaching it here as
     * well would add it to the parent twice.
     */
    override fun getBinding(parent: ViewGroup): ItemReviewWaiterBinding =
        ItemReviewWaiterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemReviewWaiterBinding>, position: Int) {
        // If there is no item at this position, the row is not updated and keeps whatever it
        // showed before.
        val item = getItem(position) ?: return
        with(holder.binding) {
            tvName.text  = item.fullName
            // A null image shows the placeholder, so a recycled row does not keep the previous
            // waiter's photo.
            val image = item.image
            if (image != null) PhotoLoaderTool.load(image.url, ivPhoto) else ivPhoto.setImageResource(R.drawable.ic_photo_placeholder)
            // A tap on the whole row and a tap on the details button both pass the same waiter to
            // `onClick`.
            holder.itemView.setOnClickListener { onClick.invoke(items[position]) }
            btnDetails.setOnClickListener { onClick.invoke(items[position]) }
        }
    }
}
