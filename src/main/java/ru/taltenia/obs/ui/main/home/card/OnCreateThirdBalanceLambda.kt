/*
 * Adds the presenter's balance to an intent under "balance", read when invoked.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Intent

internal class OnCreateThirdBalanceLambda(private val activity: TemplateCardActivity): (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra("balance", activity.presenter.balance)
	}
}
