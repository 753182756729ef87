/*
 * Connects InvoiceCreateActivity to the presenter framework through a single field named
 * "presenter". providePresenter asks the activity's provide() for a new instance, and bind writes
 * the instance back into the activity's presenter field.
 */
package ru.taltenia.obs.ui.main.other.invoice.create

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InvoiceCreateActivity$$PresentersBinder` : moxy.PresenterBinder<InvoiceCreateActivity>() {

    override fun getPresenterFields(): List<PresenterField<InvoiceCreateActivity>> {
        val presenterBinders = ArrayList<PresenterField<InvoiceCreateActivity>>(1)

        val presenterBinder = PresenterBinder()
        presenterBinders += presenterBinder

        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<InvoiceCreateActivity>(
        "presenter",
            null,
            InvoiceCreatePresenter::class.java
    ) {

        override fun bind(delegated: InvoiceCreateActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with the InvoiceCreatePresenter class.
            delegated.presenter = presenter as InvoiceCreatePresenter
        }

        override fun providePresenter(delegated: InvoiceCreateActivity): MvpPresenter<*> = delegated.provide()

    }

}
