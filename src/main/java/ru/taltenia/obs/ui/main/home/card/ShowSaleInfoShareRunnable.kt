/*
 * Final step of the sale share flow: hides qrContainer after its capture, then starts
 * CertificateSaleInfoShareActivity with extras filled by SaleInfoShareIntentLambda.
 */
package ru.taltenia.obs.ui.main.home.card

import android.graphics.Bitmap
import android.widget.LinearLayout
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity

internal class ShowSaleInfoShareRunnable(
		private val activity: TemplateCardActivity,
		private val giftyonDeeplink: String,
		private val link: String,
		private val shareQrImage: Bitmap
) : Runnable {
	override fun run() {
		val container = activity.findViewById<LinearLayout>(R.id.qrContainer)
		container.makeGone()
		// The balance is read when start invokes the lambda, not when this runnable is built.
		activity.start(CertificateSaleInfoShareActivity::class, SaleInfoShareIntentLambda(activity, giftyonDeeplink, link, shareQrImage))
	}
}
