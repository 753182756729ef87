/*
 * Connects Moxy to the activity's single presenter field. getPresenterFields lists one
 * PresenterField for the field named presenter, providePresenter creates the instance through the
 * activity's provide(), and bind stores it back into that field.
 */
package ru.taltenia.obs.ui.main.other.restore

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * This is generated code. Do not modify!
 */
class `RestoreFromBackupActivity$$PresentersBinder` : moxy.PresenterBinder<RestoreFromBackupActivity>() {

    public override fun getPresenterFields(): List<PresenterField<RestoreFromBackupActivity>> {
        val presenters = mutableListOf<PresenterField<RestoreFromBackupActivity>>()

        presenters.add(PresenterBinder())

        return presenters
    }

    inner class PresenterBinder : PresenterField<RestoreFromBackupActivity>(
            "presenter",
            null,
            RestoreFromBackupPresenter::class.java
    ) {
        public override fun bind(target: RestoreFromBackupActivity, presenter: MvpPresenter<*>) {
            // The cast matches because the instance comes from provide(), which returns
            // RestoreFromBackupPresenter.
            target.presenter = presenter as RestoreFromBackupPresenter
        }

        public override fun providePresenter(delegateTarget: RestoreFromBackupActivity): MvpPresenter<*> {
            return delegateTarget.provide()
        }
    }
}
