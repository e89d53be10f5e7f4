package com.raldara.simple.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * @param T is data type of the input to the adapter
 * @param B is the ViewBinding for the given item
 * @constructor create a simple recycler adapter with [SimpleViewHolder]
 */
abstract class SimpleAdapter<T : Any, B : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<SimpleViewHolder<B>>() {

    /**
     * Not invoked by this class; subclasses decide when to call it. Null means no listener.
     */
    var onItemClick: ((position: Int, view: View) -> Unit)? = null

    /**
     * Defaults to a no-op, so subclasses can invoke it without a null check.
     */
    var onClick: (T) -> Unit = {}

    /**
     * Items shown by this adapter
     */
    protected var items: List<T> = emptyList()
        set(value) {
            // Assigning here does not notify the adapter; callers must notify RecyclerView
            // themselves.
            field = value
        }

    /**
     * setItems of this adapter without notifyDataSetChanged
     * @param items - new items list
     */
    fun silentSetItems(items: List<T>) {
        // The list is kept as given, so later mutation of a mutable list passed in shows up here
        // without notification.
        this.items = items
    }

    /**
     * set all items
     * @param items all items to add at once
     */
    fun setAllItems(items: List<T>) {
        silentSetItems(items)
        // Rebinds every row; no diffing or animations.
        notifyDataSetChanged()
    }

    /**
     * Callback for clicked item.
     * @param onItemClick returns the position of a clicked item with its view
     */
    fun onItemClick(onItemClick: ((position: Int, view: View) -> Unit)?) {
        this.onItemClick = onItemClick
    }


    /**
     * Callback for clicked item.
     * @param onClickValue returns a clicked item
     */
    fun onClick(onClickValue: (T) -> Unit) {
        this.onClick = onClickValue
    }

    @JvmName("onClickValue")
    fun setOnClick(onClickValue: (T) -> Unit) = onClick(onClickValue)

    @JvmName("itemList")
    protected fun getItems() = items

    /**
     * It returns the number of items in the adapter.
     * @return items number.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Creates the ViewBinding of a given item, used by [SimpleViewHolder].
     */
    abstract fun getBinding(parent: ViewGroup): B

    /**
     * Returns the item at the given position, or null when the position is out of range.
     */
    fun getItem(position: Int): T? = if (position >= 0 && position < items.size) items[position] else null

    /**
     * viewType is ignored, so every row uses the single binding from getBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleViewHolder(getBinding(parent))

}
