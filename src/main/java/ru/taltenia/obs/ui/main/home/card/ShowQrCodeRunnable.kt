/*
 * Second step after SetQrCodeRunnable: ends the loading state, opens the share link dialog with
 * the captured activity.qrBitmap and hides qrContainer.
 */
package ru.taltenia.obs.ui.main.home.card

import android.widget.LinearLayout
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R

internal class ShowQrCodeRunnable(
		private val activity: TemplateCardActivity,
		private val typeOfLink: QrData.Type,
		private val certificate: Certificate,
		private val quantity: Int,
		private val giftyonDeeplink: String,
		private val link: String
) : Runnable {
	override fun run() {
		activity.hideLoading()
		// qrBitmap must already be set by SetQrCodeRunnable; its value at this moment is passed.
		activity.showShareLinkDialog(typeOfLink, certificate, quantity, giftyonDeeplink, link, activity.qrBitmap)
		
		val container = activity.findViewById<LinearLayout>(R.id.qrContainer)
		container.makeGone()
	}
}
