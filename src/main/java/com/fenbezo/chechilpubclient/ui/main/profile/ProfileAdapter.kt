/*
 * Binds ItemProfileModel rows into inflated menu-profile views, relying on SimpleAdapter for
 * items, getItem and onClick. Each row shows its title and, when present, an extra details block,
 * and taps on the row container pass that position's item to onClick.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ItemMenuProfileBinding

class ProfileAdapter(context: Context) :
    SimpleAdapter<ItemProfileModel, ItemMenuProfileBinding>(context) {

    override fun getBinding(parent: ViewGroup): ItemMenuProfileBinding =
        ItemMenuProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemMenuProfileBinding>, position: Int) {
        holder.binding.run {
            getItem(position)?.let {
                profileMenuTitle.text = it.title

                // The extra block appears only when both subTitle and description are set; for
                // example, subTitle "Bonus" with description null hides it, and the image flag is
                // then ignored.
                if (it.subTitle != null && it.description != null) {
                    additionalProfileContainer.visibility = View.VISIBLE
                    tvProfileAdditionalTitle.text = it.subTitle
                    tvProfileAdditionalDescription.text = it.description
                    imgProfileGift.visibility = if (it.image) View.VISIBLE else View.GONE
                } else {
                    additionalProfileContainer.visibility = View.GONE
                }
            }

            generalProfileContainer.setOnClickListener {
                onClick(items[position])
            }
        }
    }
}
