/*
 * Shows visit records as list rows with each visit's restaurant address. The list is handed in
 * once when the adapter is built, and each row is inflated from the item layout.
 */
package com.fenbezo.chechilpubclient.ui.main.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.ItemVisitRemoteModel
import com.fenbezo.chechilpubclient.databinding.ItemVisitBinding
import com.fenbezo.chechilpubclient.tools.DateTool

class VisitHistoryAdapter(
    context: Context,
    private val dateTool: DateTool,
    data: List<ItemVisitRemoteModel> = listOf(),
) :
    SimpleAdapter<ItemVisitRemoteModel, ItemVisitBinding>(context) {
    init {
        // Loads the constructor list into items, so showing a new list means building a new
        // adapter, as the fragment does.
        setAllItems(data)
    }

    private var monthOfLastItem = ""

    override fun getBinding(parent: ViewGroup): ItemVisitBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemVisitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ItemVisitBinding>,
        position: Int
    ) {
        // position indexes the list stored by setAllItems in init.
        val model = items[position]
        holder.binding.tvRestaurantAddress.text = model.restaurant.address
    }

}
