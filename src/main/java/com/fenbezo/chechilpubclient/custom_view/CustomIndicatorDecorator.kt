/*
 * Reserves a strip below every item of a horizontal LinearLayoutManager list and draws a row of
 * dot indicators in it. Each frame it outlines one circle per adapter item. It then fills the dot
 * of the first visible item, using a progress value taken from how far that item's view has moved
 * past the left edge. When a context is given, the same dots are drawn again in a color chosen by
 * whether the first visible position is 2, and onLastElement or notLastElement is called on every
 * such draw.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenbezo.chechilpubclient.R

import kotlin.math.max

class CustomIndicatorDecorator(
    private val color: Int,
    bottomMargin: Int,
    private val context: Context? = null
) :
    RecyclerView.ItemDecoration() {

    companion object {
        /**
         * The system density lets sizes given in dp be turned into pixels without any context.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }

    private val indicatorHeight: Int
    private val indicatorStrokeWidth: Float
    private val indicatorItemLength: Float
    private val indicatorItemPadding: Float
    private val interpolator = DecelerateInterpolator()
    private val paint = Paint()
    var notLastElement: () -> Unit = {}
    var onLastElement: () -> Unit = {}

    init {
        // bottomMargin is in dp, so at density 2 a value of 20 gives a 40-pixel strip.
        indicatorHeight = (bottomMargin * DP).toInt()
        indicatorStrokeWidth = DP
        indicatorItemLength = 8 * DP
        indicatorItemPadding = 12 * DP
        paint.strokeWidth = indicatorStrokeWidth
        paint.color = color
        paint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter!!.itemCount
        // Adds the dots and the gaps between them. With three items at density 2 this is 3*16 +
        // 2*24 = 96 pixels, and max keeps an empty adapter at zero instead of a negative gap.
        val totalLength = (indicatorItemLength * itemCount) + (indicatorItemPadding * max(
            0,
            itemCount - 1
        ))
        val indicatorStartX = (parent.width - totalLength) / 2F
        // Centers the dots vertically in the bottom strip reserved by getItemOffsets.
        val indicatorPosY = parent.height - indicatorHeight / 2F
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) return

        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild!!.left
        val width = activeChild.width

        // Takes how far the left edge has moved past the list's left edge, as a fraction of the
        // item width, and eases it with the decelerate curve 1-(1-t)^2. A child scrolled halfway
        // out gives 0.5, which becomes 0.75.
        val progress = interpolator.getInterpolation(left * -1 / width.toFloat())
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)

        context?.let {
            if (activePosition == 2) {
                // The paint color set here persists, so later draws, including the first pass of
                // the next frame, use it instead of the constructor color.
                paint.color = ContextCompat.getColor(it, R.color.main_beige)
                drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
                drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)
                onLastElement()
            } else {
                paint.color = ContextCompat.getColor(it, R.color.white)
                drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
                drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)
                notLastElement()
            }
        }
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        paint.style = Paint.Style.STROKE

        val itemWidth = indicatorItemLength + indicatorItemPadding

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            c.drawCircle(start, indicatorPosY, indicatorItemLength / 2, paint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        val itemWidth = indicatorItemLength + indicatorItemPadding

        // A settled item gets three overlapping filled circles 6 pixels apart, each with a radius
        // 3 pixels larger than an outline dot.
        if (progress == 0F) {
            paint.style = Paint.Style.FILL
            val highlightStart = indicatorStartX + (itemWidth * highlightPosition)
            c.drawCircle(
                highlightStart - 6,
                indicatorPosY,
                indicatorItemLength / 2 + 3,
                paint
            )
            c.drawCircle(
                highlightStart,
                indicatorPosY,
                indicatorItemLength / 2 + 3,
                paint
            )
            c.drawCircle(
                highlightStart + 6,
                indicatorPosY,
                indicatorItemLength / 2 + 3,
                paint
            )
        } else {
            paint.style = Paint.Style.FILL
            val highlightStart = indicatorStartX + (itemWidth * highlightPosition)
            // During a scroll, one filled dot slides right by up to twice the dot length. At
            // density 2, progress 0.75 moves it 24 pixels.
            val partialLength = indicatorItemLength * 2 * progress
            c.drawCircle(
                highlightStart + partialLength,
                indicatorPosY,
                indicatorItemLength / 2,
                paint
            )
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets the same bottom offset, which forms the strip the dots are drawn into.
        outRect.bottom = indicatorHeight
    }
}
