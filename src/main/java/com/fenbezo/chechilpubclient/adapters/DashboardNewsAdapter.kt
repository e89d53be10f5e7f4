/*
 * Displays campaign news items as image-and-title cells for the dashboard, loading each header
 * image through PhotoLoaderTool and passing a tapped item to the adapter's onClick callback.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.campaign.ItemCampaignRemoteModel
import com.fenbezo.chechilpubclient.databinding.ItemPhotoTitleBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool

/**
 * DashBoard News adapter for each news
 */
internal class DashboardNewsAdapter(
    context: Context,
    items: List<ItemCampaignRemoteModel> = emptyList()
) : SimpleAdapter<ItemCampaignRemoteModel, ItemPhotoTitleBinding>(context) {

    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): ItemPhotoTitleBinding {
        return ItemPhotoTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemPhotoTitleBinding>, position: Int) {
        val model = items[position]
        holder.binding.apply {
            // Uses the lg variant of the header image for the news picture.
            PhotoLoaderTool.load(model.headerImage.lg, this.ivNews)
            tvNewsTitle.text = model.title
        }
        // Reset on every bind, so a recycled view reports the item it now shows; the default
        // onClick does nothing until a caller replaces it.
        holder.binding.root.setOnClickListener { this.onClick.invoke(model) }
    }
}
