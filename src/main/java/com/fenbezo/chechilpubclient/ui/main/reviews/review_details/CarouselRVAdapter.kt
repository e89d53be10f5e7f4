/*
 * Shows a list of ImageRemoteModel items, one image per row. Each row inflates
 * ItemCarouselImageBinding, and binding hands the item's url and the row's ivPhoto view to
 * PhotoLoaderTool, which does the actual loading. Item storage and getItem come from
 * SimpleAdapter.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ImageRemoteModel
import com.fenbezo.chechilpubclient.databinding.ItemCarouselImageBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool

class CarouselRVAdapter(context: Context) :
    SimpleAdapter<ImageRemoteModel, ItemCarouselImageBinding>(context) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; attaching it here as
     * well would fail.
     */
    override fun getBinding(parent: ViewGroup): ItemCarouselImageBinding =
        ItemCarouselImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ItemCarouselImageBinding>,
        position: Int
    ) {
        // If no item exists at this position, the holder is left exactly as it was last bound.
        val image = getItem(position) ?: return

        with(holder.binding) {
            PhotoLoaderTool.load(image.url, ivPhoto)
        }
    }
}
