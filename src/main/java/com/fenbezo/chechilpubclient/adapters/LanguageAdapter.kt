/*
 * Lists language entries given as strings, showing each as the title LocaleTool produces for it
 * and sending the raw string, not the title, to onClick when tapped.
 */
package com.fenbezo.chechilpubclient.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldara.simple.adapter.SimpleAdapter
import com.raldara.simple.adapter.SimpleViewHolder
import com.fenbezo.chechilpubclient.databinding.ItemLanguageBinding
import com.fenbezo.chechilpubclient.tools.LocaleTool

class LanguageAdapter(context: Context, private val localeTool: LocaleTool) :
    SimpleAdapter<String, ItemLanguageBinding>(context) {
    override fun getBinding(parent: ViewGroup): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ItemLanguageBinding>, position: Int) {
        holder.binding.apply {
            languageTitle.text = localeTool.getLanguageTitle(holder.binding.root.context, this@LanguageAdapter.items[position])
            // The position is captured at bind time; the item is read from the list only when the
            // tap happens.
            root.setOnClickListener { this@LanguageAdapter.onClick.invoke(items[position]) }
        }
    }
}
