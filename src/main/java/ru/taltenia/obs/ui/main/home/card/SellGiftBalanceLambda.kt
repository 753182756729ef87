/*
 * Adds the presenter's balance to an intent under "balance", read at invoke time.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent

internal class SellGiftBalanceLambda(private val activity: TemplateCardActivity): (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra("balance", activity.presenter.balance)
	}
}
