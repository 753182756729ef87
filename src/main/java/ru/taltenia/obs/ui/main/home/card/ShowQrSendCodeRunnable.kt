/*
 * Send-QR variant of ShowQrCodeRunnable: ends loading, opens the share link dialog with
 * activity.qrSendBitmap and hides qrForSendContainer instead of qrContainer.
 */
package ru.taltenia.obs.ui.main.home.card

import android.widget.LinearLayout
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R

internal class ShowQrSendCodeRunnable(
		private val activity: TemplateCardActivity,
		private val typeOfLink: QrData.Type,
		private val certificate: Certificate,
		private val quantity: Int,
		private val giftyonDeeplink: String,
		private val link: String
) : Runnable {
	override fun run() {
		activity.hideLoading()
		// qrSendBitmap is not set here; it must be filled before this runs, or the dialog gets
		// whatever it currently holds.
		activity.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonDeeplink, link, activity.qrSendBitmap)
		
		val container = activity.findViewById<LinearLayout>(R.id.qrForSendContainer)
		container.makeGone()
	}
}
