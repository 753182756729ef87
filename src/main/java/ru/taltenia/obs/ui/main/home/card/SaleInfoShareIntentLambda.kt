/*
 * Fills the sale share intent with the balance, deeplink, link and QR image under "balance",
 * "giftyon_link", "link" and "image".
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent
import android.graphics.Bitmap

internal class SaleInfoShareIntentLambda(
		private val activity: TemplateCardActivity,
		private val giftyonDeeplink: String,
		private val link: String,
		private val shareQrImage: Bitmap
) : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		// Read when the intent is built, not when this object is created.
		intent.putExtra("balance", activity.presenter.balance)
		intent.putExtra("giftyon_link", giftyonDeeplink)
		intent.putExtra("link", link)
		intent.putExtra("image", shareQrImage)
	}
}
