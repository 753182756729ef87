/*
 * Moxy binder for AccountBackupActivity. It lists one presenter field, creates the presenter
 * through the activity's provide() and assigns it to the activity's presenter property.
 */
package ru.taltenia.obs.ui.main.other.backup

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AccountBackupActivity$$PresentersBinder` : moxy.PresenterBinder<AccountBackupActivity>() {
	override fun getPresenterFields(): MutableList<PresenterField<AccountBackupActivity>> {
		return mutableListOf(PresenterBinder())
	}

	inner class PresenterBinder : PresenterField<AccountBackupActivity>(
		"presenter",
		null,
		AccountBackupPresenter::class.java
	) {

		override fun bind(target: AccountBackupActivity, presenter: MvpPresenter<*>) {
			// The cast relies on this field being declared with the AccountBackupPresenter class.
			target.presenter = presenter as AccountBackupPresenter
		}

		override fun providePresenter(delegateTarget: AccountBackupActivity): MvpPresenter<*> {
			return delegateTarget.provide()
		}
	}
}
