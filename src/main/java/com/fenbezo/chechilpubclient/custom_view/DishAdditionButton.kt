/*
 * Shows either an add view or a numeric count for a dish, as chosen by setCount, and fades itself
 * when disabled. The canted-corner attribute only rotates the black background. Position 0 of the
 * DishAdditionButton styleable is read once at construction: 0 means top (rotated 90 degrees) and
 * any other value means bottom.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.raldara.extension.gone
import com.raldara.extension.visible
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.CustomDishAdditionButtonBinding

class DishAdditionButton : FrameLayout {

    companion object {
        private const val CANTED_BOTTOM = 1
        private const val CANTED_TOP = 0
    }

    /**
     * Zero shows addView; any other value, negatives included, shows the number in tvCount.
     */
    private var count = 0

    /**
     * binding is already initialized when this body runs, because a secondary constructor body
     * follows all property initializers.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_dish_addition_button, this, false)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DishAdditionButton, 0, 0)
        setAttrs(typedArray)
        typedArray.recycle()

    }

    private fun setCounter(counter: Int) {
        count = counter
        if (count == 0) setDefaultState() else setCountState()
    }

    private val binding = CustomDishAdditionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setAttrs(typedArray: TypedArray) {
        val cantedCornerPosition =
            typedArray.getInt(0, 0)

        if (cantedCornerPosition == CANTED_TOP) {
            setCantedCornerTop()
        } else setCantedCornerBottom()
    }

    private fun setDefaultState() {
        binding.addView.visible()
        binding.tvCount.gone()

    }

    private fun setCountState() {
        binding.addView.gone()
        binding.tvCount.visible()
        binding.tvCount.text = count.toString()
    }

    fun setCount(countDishesInCart: Int) {
        setCounter(countDishesInCart)
    }

    fun setDisabled() {
    }

    fun setEnabled() {
    }

    /**
     * Disabling fades the three child views to 60 percent opacity, and enabling restores them to
     * full opacity; super still updates the View's own enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled){
            binding.blackBackground.alpha = 1F
            binding.addView.alpha = 1F
            binding.tvCount.alpha = 1F
        } else {
            binding.blackBackground.alpha = 0.6F
            binding.addView.alpha = 0.6F
            binding.tvCount.alpha = 0.6F
        }
    }

    fun setCantedCornerTop(){
        binding.blackBackground.rotation = 90f
    }

    fun setCantedCornerBottom(){
        binding.blackBackground.rotation = 0f
    }
}
