/*
 * Puts a barcode info response's Data and its secret into an intent under "data" and "secret";
 * Data must be Parcelable or Serializable.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse

internal class ConfirmRedeemIntentLambda(
		private val data: BarcodeInfoResponse.Data,
		private val secret: String
) : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra("data", data)
		intent.putExtra("secret", secret)
	}
}
