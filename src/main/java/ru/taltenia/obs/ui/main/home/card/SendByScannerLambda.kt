/*
 * Builds the scanner configuration stored in an intent under "config", choosing one of two setups
 * by request code.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent
import ru.taltenia.core_ui.provider.StringIdProvider
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity

internal class SendByScannerLambda(private val requestCode: Int, private val activity: TemplateCardActivity): (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra(
				"config",
				if (requestCode == 1) {
					ScannerActivity.Config(
							title = activity.presenter.getScannerDescription(activity.presenter.quantity),
							hint = StringIdProvider(R.string.scanner_address_of_receiver),
							mode = 1,
							enableBackButton = true
					)
				} else {
					ScannerActivity.Config(
							hint = StringIdProvider(R.string.scanner_address_of_emitent)
					)
				}
		)
	}
}
