/*
 * Custom drawing for the cropme crop overlay, which centers the crop frame in the view. Both draw
 * methods compute the same centered rectangle from the frame size, and they return without drawing
 * while the frame is null. On devices newer than Lollipop that rectangle has rounded corners. On
 * Lollipop and older, drawBorder also draws a three-by-three grid.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.cropper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import com.takusemba.cropme.CropOverlay

class CustomCropOverlay : CropOverlay {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    /**
     * Passes attrs on a second time as cropOverlayAttrs, so the overlay settings come from the
     * same XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        attrs
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        cropOverlayAttrs: AttributeSet?
    ) : super(context, attrs, defStyleAttr, cropOverlayAttrs) {
    }

    override fun drawCrop(canvas: Canvas, paint: Paint) {
        val frame = frame
            ?: return
        val frameWidth = frame.width()
        val frameHeight = frame.height()
        // The frame is centered: a view 1000 wide with a frame 600 wide gives left 200 and right
        // 800.
        val top = (height - frameHeight) / 2f
        val right = (width + frameWidth) / 2f
        val left = (width - frameWidth) / 2f
        val bottom = (height + frameHeight) / 2f
        // The comparison is strict, so Lollipop itself falls to the plain rectangle along with
        // every older release.
        if (Build.VERSION_CODES.LOLLIPOP < Build.VERSION.SDK_INT) {
            canvas.drawRoundRect(left, top, right, bottom, ROUND, ROUND, paint)
        } else {
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        val frame = frame
            ?: return
        val frameWidth = frame.width()
        val frameHeight = frame.height()
        val top = (height - frameHeight) / 2f
        val right = (width + frameWidth) / 2f
        val left = (width - frameWidth) / 2f
        val bottom = (height + frameHeight) / 2f
        if (Build.VERSION_CODES.LOLLIPOP < Build.VERSION.SDK_INT) {
            canvas.drawRoundRect(left, top, right, bottom, ROUND, ROUND, paint)
        } else {
            val segmentedHorizontal = frameHeight / 3f
            canvas.drawLine(left, top + segmentedHorizontal, right, top + segmentedHorizontal, paint)
            canvas.drawLine(left, top + segmentedHorizontal * 2, right, top + segmentedHorizontal * 2, paint)
            val segmentedVertical = frameWidth / 3f
            canvas.drawLine(left + segmentedVertical, top, left + segmentedVertical, bottom, paint)
            canvas.drawLine(left + segmentedVertical * 2, top, left + segmentedVertical * 2, bottom, paint)
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    companion object {
        /**
         * Corner radius, used for both x and y, in the canvas's pixel units.
         */
        private const val ROUND = 25f
    }
}
