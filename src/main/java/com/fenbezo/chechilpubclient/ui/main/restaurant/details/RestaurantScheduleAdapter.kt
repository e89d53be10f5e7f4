/*
 * Binds RestaurantScheduleUIModel items into inflated ItemScheduleBinding rows, one row per
 * schedule entry. The day text and the schedule text each go to their own TextView.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ItemScheduleBinding

class RestaurantScheduleAdapter(context: Context) :
    SimpleAdapter<RestaurantScheduleUIModel, ItemScheduleBinding>(context) {
    /**
     * The binding is inflated with attachToParent false, so that RecyclerView can attach the row
     * itself.
     */
    override fun getBinding(parent: ViewGroup): ItemScheduleBinding =
        ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ItemScheduleBinding>,
        position: Int
    ) {
        // getItem can return null, so the safe calls below set both texts to null, which leaves a
        // blank row instead of throwing.
        val item = getItem(position)
        holder.binding.tvScheduleDay.text = item?.day
        holder.binding.tvScheduleTime.text = item?.schedule
    }
}
