// Stand-in for ZXingScannerView of me.dm7.barcodescanner:zxing, not the real library: there is no camera; a test or
// run hands a decoded code to scan(), which reaches the handler as a camera frame would.
package me.dm7.barcodescanner.zxing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.Result

/**
 * Clears the handler before delivering a scan, so handleResult may re-arm it through
 * resumeCameraPreview.
 */
class ZXingScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface ResultHandler {
        fun handleResult(rawResult: Result)
    }

    private var current: ResultHandler? = null
    private var cameraOn = false

    fun setResultHandler(resultHandler: ResultHandler) {
        current = resultHandler
    }

    fun startCamera() {
        cameraOn = true
    }

    fun stopCamera() {
        cameraOn = false
    }

    fun resumeCameraPreview(resultHandler: ResultHandler) {
        current = resultHandler
    }

    /** Passed on only while the camera runs, once, until resumeCameraPreview. */
    fun scan(rawResult: Result) {
        val handler = current
        if (!cameraOn || handler == null) return
        current = null
        handler.handleResult(rawResult)
    }
}
