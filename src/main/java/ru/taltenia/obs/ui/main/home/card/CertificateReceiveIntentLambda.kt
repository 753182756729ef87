/*
 * Adds the given Certificate to an intent under "certificate"; Certificate must be Parcelable or
 * Serializable for this putExtra call.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent
import ru.taltenia.domain.entities.database.Certificate

internal class CertificateReceiveIntentLambda(private val certificate: Certificate): (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra("certificate", certificate)
	}
}
