/*
 * Draws a scanner overlay. The whole canvas is filled with one color, a rectangular hole is
 * cleared to transparent pixels, and L-shaped brackets are stroked at the hole's four corners. The
 * hole and bracket geometry are fixed at construction and drawn as given, whatever the drawable's
 * bounds.
 */
package ru.taltenia.core_ui.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable

class QrFrameDrawable (
    private val backgroundColor: Int,
    private val cornerRadius: Float = 0f,
    private val holeRect: RectF,
    private val frameSize: Float,
    private val frameColor: Int,
    private val frameLineWidth: Float
) : Drawable() {

    // Clears the hole area out of the background
    private val paint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // CornerPathEffect rounds the corners of the cleared rectangle by cornerRadius.
        pathEffect = CornerPathEffect(cornerRadius)
    }
    private val framePaint = Paint().apply {
        isAntiAlias = true
        color = frameColor
        style = Paint.Style.STROKE
        strokeWidth = frameLineWidth
        pathEffect = CornerPathEffect(cornerRadius)
        // Square caps extend each line end by half the stroke width, so the two strokes meeting at
        // a corner overlap into a closed corner.
        strokeCap = Paint.Cap.SQUARE
    }

    override fun draw(canvas: Canvas) {
        canvas.drawColor(backgroundColor)

        canvas.drawRect(holeRect, paint)

        // Each corner gets two strokes of length frameSize along its edges. With left 100, top 50
        // and frameSize 20, this one runs from (100,50) to (120,50).
        canvas.drawLine(holeRect.left, holeRect.top, holeRect.left + frameSize, holeRect.top, framePaint)
        canvas.drawLine(holeRect.right, holeRect.top, holeRect.right - frameSize, holeRect.top, framePaint)

        canvas.drawLine(holeRect.right, holeRect.top, holeRect.right - frameSize, holeRect.top, framePaint)
        canvas.drawLine(holeRect.right, holeRect.top, holeRect.right, holeRect.top + frameSize, framePaint)

        canvas.drawLine(holeRect.right, holeRect.bottom, holeRect.right, holeRect.bottom - frameSize, framePaint)
        canvas.drawLine(holeRect.right, holeRect.bottom, holeRect.right - frameSize, holeRect.bottom, framePaint)

        canvas.drawLine(holeRect.left, holeRect.bottom, holeRect.left + frameSize, holeRect.bottom, framePaint)
        canvas.drawLine(holeRect.left, holeRect.bottom, holeRect.left, holeRect.bottom - frameSize, framePaint)

        canvas.drawLine(holeRect.left, holeRect.top, holeRect.left, holeRect.top + frameSize, framePaint)
    }

    /**
     * Alpha and color filters are ignored, so both paints keep their own colors.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
