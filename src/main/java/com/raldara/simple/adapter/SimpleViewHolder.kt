/*
 * A generic RecyclerView holder that keeps the row's ViewBinding for adapters to fill.
 */
package com.raldara.simple.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds the binding of one row; the row's view is the binding's root.
 */
class SimpleViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The JVM name binding keeps this function from clashing with the property's own getBinding().
     */
    @JvmName("binding")
    fun getBinding() = binding

    fun withBinding(block: (B) -> Unit) = block(binding)
}
