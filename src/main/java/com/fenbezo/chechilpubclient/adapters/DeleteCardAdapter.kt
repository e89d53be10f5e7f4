/*
 * Fills SimpleAdapter rows with card models: the starting list goes into the base adapter once at
 * construction, getBinding inflates each row and onBindViewHolder reads the inherited items list
 * by position.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.Cards
import com.fenbezo.chechilpubclient.databinding.ListItemDeleteCardBinding

/**
 * Saved cards shown by their masked number; the delete icon hands the card to onClick.
 */
class DeleteCardAdapter(
    context: Context,
    items: List<Cards> = emptyList()
) : SimpleAdapter<Cards, ListItemDeleteCardBinding>(context) {

    /**
     * Here items is the constructor argument, since it is not declared as a property; the bare
     * items in onBindViewHolder resolves to the list inherited from SimpleAdapter instead.
     */
    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): ListItemDeleteCardBinding =
        ListItemDeleteCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: SimpleViewHolder<ListItemDeleteCardBinding>, position: Int) {
        val model = items[position]
        holder.binding.apply {
            tvCardNumber.text = model.pgCardHash
            icDeleteCard.setOnClickListener { onClick.invoke(model) }
        }
    }
}
