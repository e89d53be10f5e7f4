/*
 * Contract for one row kind in DelegateAdapter: it claims the positions it handles, then creates
 * and binds their view holders.
 */
package com.raldara.simple.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegateInterface {
    fun isForViewType(items: List<*>, position: Int): Boolean
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(allItems: List<*>, viewHolder: RecyclerView.ViewHolder, position: Int)
}
