/*
 * Renders a string as a stylised QR image and shows it in this image view. createQr asks ZXing for
 * a bit matrix. createQRBitmap then paints each set bit as a circle on an off-screen bitmap,
 * clears a square in the middle, frames it with a rounded black border and draws the logo drawable
 * inside. Finally drawRectQrBorder lays solid square finder patterns over the corners, and the
 * bitmap goes to setImageBitmap. Every step shares one Paint and sets its colour just before
 * drawing, so the order of the steps decides what ends up on top.
 */
package com.fenbezo.chechilpubclient.custom_view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.fenbezo.chechilpubclient.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.util.HashMap

class CustomQRView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle)
 {
     companion object {
         /**
          * Density is read once from the system display metrics and shared by every instance, so
          * the sizes below are device pixels; at density 2 a 10 dp dot is 20 px.
          */
         private val DP = Resources.getSystem().displayMetrics.density
     }
     private val paint = Paint()
    private val color = ContextCompat.getColor(context, R.color.main_black)
    private val colorBackground = ContextCompat.getColor(context, R.color.white)
    /**
     * Side of one bit's cell on the bitmap; dot centres sit exactly one dotWith apart.
     */
    private val dotWith = 10 * DP
    private val padding = 8 * DP
    private val dotPadding = 0 * DP
    private val roundedMain = 14 * DP
    private val roundedInnerBlack = 8 * DP
    private val roundedInner = 12 * DP

    /**
     * Filled, antialiased shapes keep the round dots and rounded corners smooth.
     */
    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }


    /**
     * Must run on the main thread, since it ends in setImageBitmap. ZXing rejects empty content
     * with an exception.
     */
    fun createQr(qrLink: String) {

        val hints: MutableMap<EncodeHintType, Any> = HashMap()
        // Quiet zone of 3 modules and level H, the highest ZXing correction level, which can
        // recover roughly 30% of codewords.
        hints[EncodeHintType.MARGIN] = 3
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        val barcodeEncoder = BarcodeEncoder()
        // The 50 by 50 size is a minimum: ZXing returns a matrix at least that large and grows it
        // for longer content, and all drawing below scales from the returned size.
        val bitMatrix = barcodeEncoder.encode(qrLink, BarcodeFormat.QR_CODE, 50, 50, hints)

        createQRBitmap(bitMatrix)


    }


    /**
     * Creates a bitmap out of qr code elements
     */
    private fun createQRBitmap(bitMatrix: BitMatrix) {

        // Example: a 50-bit matrix at density 2 gives widthPix 1000 px; adding 16 px of padding on
        // each side makes the bitmap 1032 px square.
        val widthPix = dotWith * bitMatrix.width
        val heightPix = dotWith * bitMatrix.height

        val bitmapAll = Bitmap.createBitmap((widthPix + 2 * padding).toInt(), (heightPix + 2 * padding).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapAll)

        //draw canvas background
        paint.color = colorBackground
        canvas.drawRoundRect(0f, 0f, widthPix + padding, heightPix + padding, 20f, 20f, paint)


        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height


        //draw dots
        var xAxis: Float
        // Circles are centred on their positions, so the bit at (x, y) is centred at padding +
        // x·dotWith and padding + y·dotWith, with xAxis reset for each row.
        var yAxis = padding

        for (y in 0 until bitMatrixHeight) {

            xAxis = padding

            for (x in 0 until bitMatrixWidth) {

                if (bitMatrix.get(x, y)) {

                    paint.color = color
                    // dotPadding is zero, so the radius is half a cell and neighbouring dots
                    // touch.
                    canvas.drawCircle(xAxis, yAxis, dotWith / 2 - dotPadding, paint)
                    }
                xAxis += dotWith
            }
            yAxis += dotWith
        }

        //draw white rect
        //need for main black border
        // The square is 8 modules wide at any matrix size (21 modules in from the edge of a 50 one).
        val startPoint = (bitMatrix.height - 8) / 2f * dotWith  + padding / 2 - 1 * DP
        // endPoint mirrors startPoint about the centre. The width works out as 8·dotWith −
        // padding/2 + 4 dp, which is exactly eight dots only while padding is 8 dp.
        val endPoint = heightPix + padding / 2 - startPoint + 2 * DP
        val innerPadding = dotWith

        paint.color = colorBackground

        // Insetting the white square by one dot on each side makes the black rounded frame exactly
        // six dots wide with the current constants.
        val startPointRect =  startPoint + innerPadding
        val endPointRect = endPoint - innerPadding
        canvas.drawRect( startPoint,
            startPoint,
            endPoint,
            endPoint,
            paint
        )


        //draw main black border
        paint.color = color
        canvas.drawRoundRect(
            startPointRect,
            startPointRect,
            endPointRect,
            endPointRect,
            roundedMain,
            roundedMain, paint
        )

        //draw jolly
        val startPointJolly =  startPointRect + dotWith - 6 * DP
        // Both values come from startPointRect and serve as the logo's left and top. The logo's
        // corner therefore sits 4 dp right of and 8 dp below the frame's corner, and toBitmap
        // draws it at its intrinsic size.
        val endPointJolly =  startPointRect + dotWith - 2 * DP

        val logoDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_logo_jolly)
        val logoBitmap =  logoDrawable?.toBitmap()
        // If no bitmap is produced, the logo is skipped and the finder patterns are still drawn.
        if (logoBitmap != null) {
            paint.color = colorBackground
            canvas.drawBitmap(
                logoBitmap,
                startPointJolly,
                endPointJolly,
                paint
            )

        }

        //create squares rect
        drawRectQrBorder(
            canvas,
            bitMatrix.topLeftOnBit[0] * dotWith + dotWith / 2 - 1 * DP,
            bitMatrix.bottomRightOnBit[1] * dotWith + dotWith / 2 + padding / 2 + 3 * DP
            )

        //draw image
        setImageBitmap(bitmapAll)
    }


    private fun drawRoundRectQRBorder(canvas: Canvas, startPoint: Float, endPoint: Float) {

        paint.color = color
        var padding: Float = startPoint - 3 * DP
        var endPadding:Float  = startPoint + 7 * dotWith + 3 * DP
        canvas.drawRoundRect(
            padding,
            padding,
            endPadding,
            endPadding, roundedMain,
            roundedMain,
            paint
        )
        paint.color = colorBackground
        canvas.drawRoundRect(
            startPoint + dotWith,
            startPoint + dotWith,
            startPoint + (7 * dotWith) - dotWith,
            startPoint + (7 * dotWith) - dotWith, roundedInner,
            roundedInner,
            paint
        )
        paint.color = color
        canvas.drawRoundRect(
            startPoint + (2 * dotWith),
            startPoint + (2 * dotWith),
            startPoint + (7 * dotWith) - (2 * dotWith),
            startPoint + (7 * dotWith) - (2 * dotWith), roundedInnerBlack,
            roundedInnerBlack,
            paint
        )
        paint.color = color
        canvas.drawRoundRect(
            padding,
            endPoint - (7 * dotWith) - 3 * DP,
            startPoint + (7 * dotWith) + 3 * DP,
            endPoint + 3 * DP,
            roundedMain,
            roundedMain,
            paint
        )
        paint.color = colorBackground
        canvas.drawRoundRect(
            startPoint + dotWith,
            endPoint - (7 * dotWith) + dotWith,
            startPoint + (7 * dotWith) - dotWith,
            endPoint - dotWith,
            roundedInner,
            roundedInner,
            paint
        )
        paint.color = color
        canvas.drawRoundRect(
            startPoint + (2 * dotWith),
            endPoint - (7 * dotWith) + (2 * dotWith),
            startPoint + (7 * dotWith) - (2 * dotWith),
            endPoint - (2 * dotWith),
            roundedInnerBlack,
            roundedInnerBlack,
            paint
        )
        paint.color = color
        canvas.drawRoundRect(
            endPoint - (7 * dotWith) - 3 * DP,
            padding,
            endPoint + 3 * DP,
            startPoint + (7 * dotWith) + 3 * DP,
            roundedMain,
            roundedMain,
            paint
        )
        paint.color = colorBackground
        canvas.drawRoundRect(
            endPoint - (7 * dotWith) + dotWith,
            startPoint + dotWith,
            endPoint - dotWith,
            startPoint + (7 * dotWith) - dotWith,
            roundedInner,
            roundedInner,
            paint
        )
        paint.color = color
        canvas.drawRoundRect(
            endPoint - (7 * dotWith) + (2 * dotWith),
            startPoint + (2 * dotWith),
            endPoint - (2 * dotWith),
            startPoint + (7 * dotWith) - (2 * dotWith),
            roundedInnerBlack,
            roundedInnerBlack,
            paint
        )
    }

     /**
      * Draws the three finder patterns as solid squares over the round dots beneath. startPoint is
      * the left and top edge of the top-left pattern. endPoint is the bottom edge of the
      * bottom-left pattern and the right edge of the top-right one. createQRBitmap derives them
      * from the x of the first set bit and the y of the last set bit. Each pattern is a black
      * square seven dots wide grown by 1 dp, a white square inset by one dot and a black core
      * inset by two dots.
      */
     private fun drawRectQrBorder(
         canvas: Canvas,
         startPoint: Float,
         endPoint: Float
     ) {
         paint.color = color
         var padding: Float = startPoint - 1 * DP
         // Example: with dotWith 10 dp, the outer square spans from startPoint − 1 dp to
         // startPoint + 71 dp on both axes.
         var endPadding = startPoint + 7 * dotWith + 1 * DP
         canvas.drawRect(
             padding,
             padding,
             endPadding,
             endPadding,
             paint
         )
         // The white layer must come after the outer black and before the core; drawn in another
         // order, it would hide the core or be covered by the outer square.
         paint.color = colorBackground
         canvas.drawRect(
             startPoint + dotWith,
             startPoint + dotWith,
             startPoint + (7 * dotWith) - dotWith,
             startPoint + (7 * dotWith) - dotWith,
             paint
         )
         paint.color = color
         canvas.drawRect(
             startPoint + (2 * dotWith),
             startPoint + (2 * dotWith),
             startPoint + (7 * dotWith) - (2 * dotWith),
             startPoint + (7 * dotWith) - (2 * dotWith),
             paint
         )
         // Bottom-left pattern: the same three layers, placed so that its bottom edge lands at
         // endPoint + 1 dp.
         paint.color = color
         canvas.drawRect(
             padding,
             endPoint - (7 * dotWith) - 1 * DP,
             startPoint + (7 * dotWith) + 1 * DP,
             endPoint + 1 * DP,
             paint
         )
         paint.color = colorBackground
         canvas.drawRect(
             startPoint + dotWith,
             endPoint - (7 * dotWith) + dotWith,
             startPoint + (7 * dotWith) - dotWith,
             endPoint - dotWith,
             paint
         )
         paint.color = color
         canvas.drawRect(
             startPoint + (2 * dotWith),
             endPoint - (7 * dotWith) + (2 * dotWith),
             startPoint + (7 * dotWith) - (2 * dotWith),
             endPoint - (2 * dotWith),
             paint
         )
         // Top-right pattern: the same three layers, placed so that its right edge lands at
         // endPoint + 1 dp.
         paint.color = color
         canvas.drawRect(
             endPoint - (7 * dotWith) - 1 * DP,
             padding,
             endPoint + 1 * DP,
             startPoint + (7 * dotWith) + 1 * DP,
             paint
         )
         paint.color = colorBackground
         canvas.drawRect(
             endPoint - (7 * dotWith) + dotWith,
             startPoint + dotWith,
             endPoint - dotWith,
             startPoint + (7 * dotWith) - dotWith,
             paint
         )
         paint.color = color
         canvas.drawRect(
             endPoint - (7 * dotWith) + (2 * dotWith),
             startPoint + (2 * dotWith),
             endPoint - (2 * dotWith),
             startPoint + (7 * dotWith) - (2 * dotWith),
             paint
         )
     }
}
