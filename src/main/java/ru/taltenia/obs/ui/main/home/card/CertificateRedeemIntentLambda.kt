/*
 * Copies the redeem details held at construction into an intent as seven extras: certificate,
 * quantity, message, secret, PIN, expiry text and partner flag.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent
import ru.taltenia.domain.entities.database.Certificate

internal class CertificateRedeemIntentLambda(
		private val certificate: Certificate,
		private val quantity: Int,
		private val message: String,
		private val qrSecret: String,
		private val pin: String,
		private val expireDate: String,
		private val isPartner: Boolean
): (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra("certificate", certificate)
		intent.putExtra("quantity", quantity)
		intent.putExtra("message", message)
		// The qrSecret value is stored under "secret", not under its own name.
		intent.putExtra("secret", qrSecret)
		intent.putExtra("pin", pin)
		intent.putExtra("expire_date", expireDate)
		intent.putExtra("is_partner", isPartner)
	}
}
