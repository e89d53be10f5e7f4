/*
 * Shows saved payment cards as a list of buttons, each labelled with the card's hash, and reports
 * a tap on a card to the listener with that card's token. Items given to the constructor are
 * loaded at once through setAllItems, which also notifies the view.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.data.remote.models.qr_scan.Cards
import com.fenbezo.chechilpubclient.databinding.BtnWithStarterImageBinding

class AddedCardsAdapter(
    context: Context,
    items: List<Cards> = emptyList(),
    private val listener: UserSavedCardClickListener
) : SimpleAdapter<Cards, BtnWithStarterImageBinding>(context) {

    init {
        setAllItems(items)
    }

    override fun getBinding(parent: ViewGroup): BtnWithStarterImageBinding {
        return BtnWithStarterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<BtnWithStarterImageBinding>, position: Int) {
        val model = items[position]
        holder.binding.apply {
            userVisaCardLayout.setOnClickListener {
                // Cards without a token ignore taps, so the listener only ever receives a non-null
                // token.
                model.pgCardToken?.let { cardToken -> listener.onUserCardClickListener(cardToken) }
            }
            tvCardNumber.text = model.pgCardHash
        }
    }

    interface UserSavedCardClickListener {
        fun onUserCardClickListener(cardToken: String)
    }
}
