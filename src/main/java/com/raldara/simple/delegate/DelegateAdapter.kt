/*
 * Holds a mutable list of arbitrary objects and hands view-type choice, holder creation and
 * binding to DelegateManager, which picks a delegate per item. The list can be replaced or
 * appended to; an append reports only the inserted range.
 */
package com.raldara.simple.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Suppress("MemberVisibilityCanBePrivate")
open class DelegateAdapter(private val delegateManager: DelegateManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<Any> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(items, position, holder)
    }

    override fun getItemViewType(position: Int): Int {
        return delegateManager.getItemViewType(position, items)
    }

    open fun addItems(toAdd: List<Any>) {
        // The size before the append is the first inserted index: with 3 items and 2 added, rows 3
        // and 4 are reported as inserted.
        val size = items.size
        items.addAll(toAdd)
        notifyItemRangeInserted(size, toAdd.size)
    }

    open fun setItems(toSet: List<Any>) {
        silentSetItems(toSet)
        notifyDataSetChanged()
    }

    open fun silentSetItems(toSet: List<Any>) {
        items.clear()
        items.addAll(toSet)
    }

    open fun getItem(position: Int): Any = items[position]

}
