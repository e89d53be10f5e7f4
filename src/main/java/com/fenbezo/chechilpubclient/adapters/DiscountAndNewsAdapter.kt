/*
 * Renders discounts and news with title, description and header image; only entries whose type is
 * not "news" show the date panel, and a tap sends the item to onClick.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ItemDiscountNewsBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.news.NewsUiModel

class DiscountAndNewsAdapter(context: Context) : SimpleAdapter<NewsUiModel, ItemDiscountNewsBinding>(context) {
    override fun getBinding(parent: ViewGroup): ItemDiscountNewsBinding {
        return ItemDiscountNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemDiscountNewsBinding>, position: Int) {
        holder.binding.apply {
            getItem(position)?.also { data ->
                tvDiscountTitle.text = data.title
                tvDiscountDescription.text = data.description
                if (data.type == "news") {
                    clDiscountLeftContainer.gone()
                } else {
                    clDiscountLeftContainer.visible()
                    tvDiscountDateLeft.text = data.date
                }
                PhotoLoaderTool.load(data.headerImage, imgDiscountPhoto)
            }
        }
        // The item is looked up again at tap time; if the list has since shrunk below this
        // position, getItem returns null and the tap is ignored.
        holder.binding.root.setOnClickListener { getItem(position)?.also { data -> onClick.invoke(data) } }
    }
}
