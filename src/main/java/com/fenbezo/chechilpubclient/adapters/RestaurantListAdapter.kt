/*
 * Shows restaurants with an address, a header photo and the opening hours for one day. The day
 * index is derived from the dayOfWeek given at construction. The work indicator is always hidden,
 * and tapping a row passes the restaurant to the inherited onClick.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.raldara.extension.gone
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ItemRestaurantBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.restaurant.RestaurantUiModel

class RestaurantListAdapter(
    context: Context,
    private val dayOfWeek: Int
) : SimpleAdapter<RestaurantUiModel, ItemRestaurantBinding>(context) {
    override fun getBinding(parent: ViewGroup): ItemRestaurantBinding {
        return ItemRestaurantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ItemRestaurantBinding>, position: Int
    ) {
        // Positions without an item are left unbound.
        val rest = getItem(position) ?: return
        holder.binding.apply {
            tvRestaurantAddress.text = rest.address


            val photoUrl = rest.headerImage.lg

            PhotoLoaderTool.load(photoUrl, ivRestaurantPhoto)

            root.setOnClickListener {
                // Looks the item up by position at click time.
                onClick.invoke(getItems()[position])
            }

            vRestaurantWorkIndicator.gone()

            setupScheduleDate(rest,tvRestaurantWorkTime)
        }
    }

    private fun setupScheduleDate(rest: RestaurantUiModel, tvRestaurantWorkTime : TextView) {
        val scheduleByDay = rest.schedule.toList()

        // Shifts the day value into a list index. dayOfWeek 2 gives (2+5)%7 = 0, the first entry,
        // and 1 gives 6, the last. A null entry for that day leaves the text view unchanged.
        val schedule = scheduleByDay[(dayOfWeek+5)%7]
        if (schedule != null){
            // Fills the schedule string resource with the opening and closing times.
            tvRestaurantWorkTime.text =
                context.getString(
                    R.string.rest_schedule_text,
                    schedule.openFrom,
                    schedule.openUntil
                )
        }
    }
}
