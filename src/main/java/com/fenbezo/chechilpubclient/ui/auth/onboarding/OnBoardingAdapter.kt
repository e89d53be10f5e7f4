/*
 * Fills each onboarding page view with its item's icon and text, and colors the last page's text
 * main black.
 */
package com.fenbezo.chechilpubclient.ui.auth.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ItemOnboardingBinding

class OnBoardingAdapter(context: Context) : SimpleAdapter<BoardItemModel, ItemOnboardingBinding>(context) {

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemOnboardingBinding>, position: Int) {
        // The `!!` throws if getItem returns null for this position.
        holder.getBinding().ivItemImage.setImageDrawable(context.getDrawable(getItem(position)!!.icon))
        holder.getBinding().tvItemText.text = getItem(position)?.text
        // Compares the position with the index of the first item equal to the last one. With three
        // distinct pages, only position 2 is recolored.
        if(position == items.indexOf(items.last()))holder.getBinding().tvItemText.setTextColor(ContextCompat.getColor(context, R.color.main_black))
    }

    override fun getBinding(parent: ViewGroup): ItemOnboardingBinding {
        return ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
