/*
 * Connects InvoiceCardActivity to Moxy by exposing one presenter field tagged "presenter". That
 * field builds its InvoiceCardPresenter through the activity's provide() and assigns the result to
 * the activity's presenter property.
 */
package ru.taltenia.obs.ui.main.other.invoice.card

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InvoiceCardActivity$$PresentersBinder` : moxy.PresenterBinder<InvoiceCardActivity>() {
    override fun getPresenterFields()
            = mutableListOf<PresenterField<InvoiceCardActivity>>(PresenterBinder())

    inner class PresenterBinder: PresenterField<InvoiceCardActivity>(
        "presenter",
        null,
        InvoiceCardPresenter::class.java
    ) {
        override fun bind(target: InvoiceCardActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as InvoiceCardPresenter
        }

        // The instance comes from the activity's own provider-backed provide() method.
        override fun providePresenter(delegateTag: InvoiceCardActivity)
                = delegateTag.provide() as MvpPresenter<*>
    }
}
