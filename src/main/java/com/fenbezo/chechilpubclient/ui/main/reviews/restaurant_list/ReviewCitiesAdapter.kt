/*
 * Binds ReviewCity items to rows that show the city name, in bold when the city is selected, and
 * passes row taps to onClick. Rows are recycled, so each bind sets the typeface in both cases and
 * resets the click listener.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewCity
import com.fenbezo.chechilpubclient.databinding.ItemReviewCityBinding

class ReviewCitiesAdapter(context: Context) :
    SimpleAdapter<ReviewCity, ItemReviewCityBinding>(context) {
    override fun getBinding(parent: ViewGroup) =
        ItemReviewCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemReviewCityBinding>, position: Int) {
        // If there is no item at this position, the row keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder.withBinding { bind ->
            bind.tvCity.text = item.name
            // Only a true value counts as selected, so null and false both give the plain face.
            if (item.isSelected == true) {
                bind.tvCity.setTypeface(bind.tvCity.typeface, Typeface.BOLD)
            } else {
                // NORMAL with the current typeface would keep a bold one, so the plain face is made
                bind.tvCity.typeface = Typeface.create(bind.tvCity.typeface, Typeface.NORMAL)
            }
        }
        // The listener keeps the position from this bind and looks the item up in items when it is
        // clicked.
        holder.itemView.setOnClickListener {
            onClick(items[position])
        }
    }
}
