/*
 * Binds each gallery image model to an inflated photo item view by loading the model's image.lg
 * URL into the item's image view through PhotoLoaderTool. The list of items itself is held by
 * SimpleAdapter.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.GalleryImageRemoteModel
import com.fenbezo.chechilpubclient.databinding.ItemRestaurantPhotoBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool

class RestaurantPhotoAdapter(context: Context) :
    SimpleAdapter<GalleryImageRemoteModel, ItemRestaurantPhotoBinding>(context) {
    override fun getBinding(parent: ViewGroup): ItemRestaurantPhotoBinding {
        // Inflated with attachToParent false because the RecyclerView attaches the item view
        // itself.
        return ItemRestaurantPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ItemRestaurantPhotoBinding>,
        position: Int
    ) {
        val model = items[position]
        holder.binding.apply {
            val imageUrl = model.image.lg
            PhotoLoaderTool.load(imageUrl, ivRestaurantPhoto)
        }
    }
}
