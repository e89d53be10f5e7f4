/*
 * A compound floating button that forwards clicks on qrButton to the onClick callback and shows a
 * dish count badge. Both public setters go through one private setter. Zero hides the counter and
 * deactivates the button, and any other value, negative included, shows the number and activates
 * it.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.raldara.extension.gone
import com.raldara.extension.visible
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ViewFenbezoFabBinding

class CustomFenbezoFab(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private var dishCounter: Int = 0
    /**
     * Inflating with attachToParent true places the layout inside this FrameLayout.
     */
    private val binding = ViewFenbezoFabBinding.inflate(LayoutInflater.from(context), this, true)
    var onClick: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fenbezo_fab, this, false)

        // The button starts in the empty state until a count is set.
        binding.qrButton.isActivated = false
        binding.qrButton.setOnClickListener { onClick() }
    }

    private fun setDishCounter(value: Int) {
        dishCounter = value
        if (value == 0) showNoDishes() else showDishCount()
    }

    fun setDishCount(amount: Int) {
        setDishCounter(amount)
    }

    fun clearDishCount() {
        setDishCounter(0)
    }

    private fun showDishCount() {
        binding.tvCounter.text = dishCounter.toString()
        binding.qrButton.isActivated = true
        binding.tvCounter.visible()
    }

    private fun showNoDishes() {
        binding.tvCounter.gone()
        binding.qrButton.isActivated = false
    }
}
