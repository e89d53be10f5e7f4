/*
 * Maps integer view types to row delegates and routes type lookup, holder creation and binding to
 * the matching delegate.
 */
package com.raldara.simple.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DelegateManager {

    companion object {
        const val UNDEFINED_VIEW = -1
    }

    private val delegates = hashMapOf<Int, AdapterDelegateInterface>()

    @Suppress("MemberVisibilityCanBePrivate")
    fun addDelegate(delegate: AdapterDelegateInterface): DelegateManager {
        // The key is the count before adding, so types follow registration order: the second
        // delegate gets type 1.
        delegates[delegates.size] = delegate
        return this
    }

    fun getItemViewType(position: Int, items: List<Any>): Int {
        // Takes the first key, in map iteration order, whose delegate accepts the item, else
        // UNDEFINED_VIEW, for which onCreateViewHolder throws.
        return delegates.filterKeys { key ->
            delegates[key]?.isForViewType(items, position)
                ?: false
        }.keys.firstOrNull() ?: UNDEFINED_VIEW
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates[viewType]
        if (delegate == null) {
            throw NullPointerException("ViewHolder returned from AdapterDelegate $delegate for ViewType =$viewType is null!")
        }

        return delegate.onCreateViewHolder(parent)
    }

    fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder) {
        // Uses the holder's view type, so the delegate that created a holder also binds it.
        val delegate = delegates[holder.itemViewType]
            ?: throw NullPointerException("No delegate found for $holder for item at position = ${holder.adapterPosition} for viewType = ${holder.itemViewType}")

        return delegate.onBindViewHolder(items, holder, position)
    }
}
