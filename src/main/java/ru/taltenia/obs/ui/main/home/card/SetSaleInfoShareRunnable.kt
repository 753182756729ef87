/*
 * Capture-then-show step for the sale share: snapshots qrContainer into activity.qrBitmap, then
 * runs ShowSaleInfoShareRunnable on the UI thread to open the share screen.
 */
package ru.taltenia.obs.ui.main.home.card

import android.graphics.Bitmap
import android.widget.LinearLayout
import ru.taltenia.obs.R
import ru.taltenia.obs.utils.ScreenshotUtils

internal class SetSaleInfoShareRunnable(
		private val activity: TemplateCardActivity,
		private val giftyonDeeplink: String,
		private val link: String,
		private val shareQrImage: Bitmap
) : Runnable {
	override fun run() {
		val container = activity.findViewById<LinearLayout>(R.id.qrContainer)
		activity.qrBitmap = ScreenshotUtils.loadBitmapFromView(container)
		// The share screen gets shareQrImage, not the bitmap captured above.
		activity.runOnUiThread(ShowSaleInfoShareRunnable(activity, giftyonDeeplink, link, shareQrImage))
	}
}
