/*
 * Decodes a barcode from what a view currently shows. onScan draws the view into an ARGB bitmap at
 * its present size, crops it to the frame clamped to the bitmap, and hands the crop to scanBitmap.
 * scanBitmap converts the pixels to a ZXing luminance image and decodes only EAN-13 or QR. Decoded
 * text goes to viewState.setResult, while any exception inside scanBitmap becomes a fixed toast
 * message plus a printed stack trace.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class ScannerFromGalleryPresenter @Inject constructor() : BasePresenter<ScannerFromGalleryView>() {

    fun onScan(view: View, frameRect: RectF) {
        // The view must already have a non-zero width and height, since createBitmap rejects zero
        // sizes.
        val viewBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(viewBitmap)
        view.layout(
                view.left,
                view.top,
                view.right,
                view.bottom
        )
        view.draw(canvas)

        // The crop must lie inside the view bitmap; the square frame is 80% of the width, so a
        // view wider than tall would give a frame taller than the view, hence the clamping.
        val cropLeft = frameRect.left.toInt().coerceIn(0, viewBitmap.width - 1)
        val cropTop = frameRect.top.toInt().coerceIn(0, viewBitmap.height - 1)
        scanBitmap(
                Bitmap.createBitmap(
                        viewBitmap,
                        cropLeft,
                        cropTop,
                        frameRect.width().toInt().coerceAtMost(viewBitmap.width - cropLeft),
                        frameRect.height().toInt().coerceAtMost(viewBitmap.height - cropTop)
                )
        )
    }

    private fun scanBitmap(bitmap: Bitmap) {
        try {
            // getPixels fills the array row by row with stride equal to the width, so index y *
            // width + x holds pixel (x, y).
            val intArray = IntArray(bitmap.height * bitmap.width).also {
                bitmap.getPixels(
                        it,
                        0,
                        bitmap.width,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height
                )
            }
            // The luminance source turns ARGB into grey levels, and HybridBinarizer thresholds
            // them into the black-and-white matrix the readers use.
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

            val hintsMap = hashMapOf(
                    DecodeHintType.POSSIBLE_FORMATS to listOf(
                            BarcodeFormat.EAN_13,
                            BarcodeFormat.QR_CODE
                    )
            )
            MultiFormatReader().apply {
                setHints(hintsMap)
            }.also {
                // decode throws when neither format is found, so the catch below is the normal
                // path for an image without a code.
                val result = it.decode(binaryBitmap)
                viewState.setResult(result.text)
            }
        } catch (e: Exception) {
            viewState.showToastMessage("Не удалось распознать QR код")
            e.printStackTrace()
        }
    }

}
