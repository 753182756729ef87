/*
 * Stateless singleton that puts a fixed scanner configuration into an intent under "config":
 * title, address title and address info strings, certificate mode, and an enabled back button.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent
import ru.taltenia.core_ui.provider.StringIdProvider
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity

internal object OkButtonActionLambda: (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra(
				"config", ScannerActivity.Config(
				title = StringIdProvider(R.string.scanner_title),
				hint = StringIdProvider(R.string.scanner_address_title),
				description = StringIdProvider(R.string.scanner_address_info),
				isCertificate = true,
				enableBackButton = true
		))
	}
	
}
