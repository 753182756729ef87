/*
 * First step of the QR share: snapshots the qrContainer view into activity.qrBitmap, then passes
 * control to ShowQrCodeRunnable on the UI thread, which shows the share dialog and hides the
 * container.
 */
package ru.taltenia.obs.ui.main.home.card

import android.widget.LinearLayout
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.utils.ScreenshotUtils

internal class SetQrCodeRunnable(
		private val activity: TemplateCardActivity,
		private val typeOfLink: QrData.Type,
		private val certificate: Certificate,
		private val quantity: Int,
		private val giftyonDeeplink: String,
		private val link: String
) : Runnable {
	override fun run() {
		val container = activity.findViewById<LinearLayout>(R.id.qrContainer)
		activity.qrBitmap = ScreenshotUtils.loadBitmapFromView(container)
		// The bitmap is stored before this call because ShowQrCodeRunnable reads activity.qrBitmap
		// instead of receiving it as an argument.
		activity.runOnUiThread(ShowQrCodeRunnable(activity, typeOfLink, certificate, quantity, giftyonDeeplink, link))
	}
	
}
