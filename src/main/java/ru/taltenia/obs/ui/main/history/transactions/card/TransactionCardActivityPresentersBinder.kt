/*
 * Connects the activity's presenter field to Moxy. getPresenterFields returns a single field
 * binder for "presenter". Moxy obtains the instance through the activity's provide(), and bind
 * stores it into the lateinit field.
 */
package ru.taltenia.obs.ui.main.history.transactions.card

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TransactionCardActivity$$PresentersBinder` : moxy.PresenterBinder<TransactionCardActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<TransactionCardActivity>> {

        return ArrayList<PresenterField<TransactionCardActivity>>(1).apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<TransactionCardActivity>(
            "presenter", null, TransactionCardPresenter::class.java) {

        override fun bind(target: TransactionCardActivity, presenter: MvpPresenter<*>?) {
            // The cast requires the presenter registered for this field to be a
            // TransactionCardPresenter.
            target.presenter = presenter as TransactionCardPresenter
        }

        override fun providePresenter(delegateTag: TransactionCardActivity): MvpPresenter<*> {
            return delegateTag.provide()
        }
    }
}
