/*
 * Builds a two-sided selector from the item_custom_radiobutton layout, giving the chosen half the
 * checked background, white icon tint and checked text color, and the other half the unchecked
 * ones. setAttrs fills colors, backgrounds, labels, icon visibility and text size from the
 * CustomRadioButtons styleable. Clicks and setChecked both go through switchSide, which records
 * isLeft and then calls switch_ to restyle both halves. isChoiceMade turns true on the first click
 * or setChecked call and is never reset here.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.ItemCustomRadiobuttonBinding

/**
 * Two-option toggle where exactly one side is highlighted at a time; isLeft records which side is
 * selected and isChoiceMade records that a choice has been made.
 */
class CustomRadioButton : LinearLayout {
    /**
     * This body runs after every property initializer below, so binding, the default colors and
     * the drawables already exist; setAttrs replaces those defaults before switchSide first styles
     * the left side.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_custom_radiobutton, this, false)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomRadioButtons, 0, 0)
        setAttrs(typedArray)
        typedArray.recycle()
        onCheckedChange(true)

        switchSide(true)
        // Each click marks a choice and fires onCheckedChange only when the side changes. It then
        // restyles and calls onClick, even when that side was already selected.
        binding.leftButton.setOnClickListener {
            isChoiceMade = true

            if (!isLeft) onCheckedChange(true)
            switchSide(true)
            onClick()
        }
        binding.rightButton.setOnClickListener {
            isChoiceMade = true
            if (isLeft) onCheckedChange(false)
            switchSide(false)
            onClick()
        }
        // Runs after switchSide, so both labels start in the unchecked color while the left button
        // keeps the checked background.
        binding.leftText.setTextColor(uncheckedTextColor)
        binding.rightText.setTextColor(uncheckedTextColor)
    }

    var isLeft = true

    private val binding: ItemCustomRadiobuttonBinding =
        ItemCustomRadiobuttonBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Reports whether a choice has been made, not which side; read isLeft or getSelectedValue for
     * the side.
     */
    fun getChecked(): Boolean {
        return isChoiceMade
    }

    private var checkedTextColor = ContextCompat.getColor(context, R.color.white)
    private var uncheckedTextColor = ContextCompat.getColor(context, R.color.main_black)

    private var checkedButtonBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.button_checked_background)
    private var uncheckedButtonBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.button_unchecked_background)


    /**
     * isLeft is set before restyling so getSelectedValue matches what is shown; the argument order
     * passed to switch_ decides which half is checked.
     */
    private fun switchSide(isLeft: Boolean) {
        this.isLeft = isLeft
        if (isLeft) {
            switch_(
                binding.leftIcon,
                binding.leftText,
                binding.leftButton,
                binding.rightIcon,
                binding.rightText,
                binding.rightButton
            )
        } else {
            switch_(
                binding.rightIcon,
                binding.rightText,
                binding.rightButton,
                binding.leftIcon,
                binding.leftText,
                binding.leftButton
            )
        }
    }

    private fun switch_(
        checkedIcon: ImageView,
        checkedText: TextView,
        checkedButton: ViewGroup,
        uncheckedIcon: ImageView,
        uncheckedText: TextView,
        uncheckedButton: ViewGroup
    ) {
        uncheckedButton.background = uncheckedButtonBackground
        checkedButton.background = checkedButtonBackground
        // Icon tints use fixed resource colors, not the text colors read in setAttrs.
        uncheckedIcon.backgroundTintList =
            AppCompatResources.getColorStateList(context, R.color.main_black)
        checkedIcon.backgroundTintList =
            AppCompatResources.getColorStateList(context, R.color.white)
        uncheckedText.setTextColor(uncheckedTextColor)
        checkedText.setTextColor(checkedTextColor)
    }

    /**
     * Unlike a click, this fires onCheckedChange every time, even when isLeft already equals the
     * argument.
     */
    fun setChecked(isLeft: Boolean) {
        switchSide(isLeft)
        onCheckedChange(isLeft)
        isChoiceMade = true
    }

    /**
     * Reads by position in the CustomRadioButtons styleable: 0 and 6 are backgrounds, 1 and 7 text
     * colors, 3 and 4 the left and right labels, 2 the icon flag and 5 the text size.
     */
    private fun setAttrs(typedArray: TypedArray) {
        checkedTextColor =
            typedArray.getColor(1, ContextCompat.getColor(context, R.color.white))
        uncheckedTextColor =
            typedArray.getColor(7, ContextCompat.getColor(context, R.color.main_black))
        // A background is replaced only when its attribute is present; otherwise the drawable
        // loaded at construction stays.
        typedArray.getDrawable(0)?.let {
            checkedButtonBackground = it
        }
        typedArray.getDrawable(6)?.let {
            uncheckedButtonBackground = it
        }
        binding.leftText.setTextColor(uncheckedTextColor)
        binding.rightText.setTextColor(checkedTextColor)
        binding.leftText.text = typedArray.getText(3)
        binding.rightText.text = typedArray.getText(4)
        val showIcons =
            typedArray.getBoolean(2, false)

        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        val textSize = typedArray.getDimension(
            5,
            resources.getDimension(R.dimen.sp_14)
        )

        binding.leftIcon.visibility = if (showIcons) VISIBLE else GONE
        binding.rightIcon.visibility = if (showIcons) VISIBLE else GONE
        binding.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Clears the highlight on both sides without touching isLeft or isChoiceMade, so
     * getSelectedValue() still reports the previous side.
     */
    fun setNoChecked() {
        binding.leftIcon.backgroundTintList =
            AppCompatResources.getColorStateList(context, R.color.main_black)
        binding.leftButton.background = uncheckedButtonBackground
        binding.rightButton.background = uncheckedButtonBackground
        binding.leftText.setTextColor(uncheckedTextColor)
        binding.rightText.setTextColor(uncheckedTextColor)
        binding.leftIcon.visibility = VISIBLE
        binding.rightIcon.visibility = VISIBLE

    }

    var onClick = { }
    private var onCheckedChange = { isChecked: Boolean -> }

    /**
     * Before any choice isLeft is true, so this returns the left label's text.
     */
    fun getSelectedValue(): String {
        return when (isLeft) {
            true -> binding.leftText.text.toString()
            false -> binding.rightText.text.toString()
        }
    }

    var isChoiceMade = false
}
