/*
 * Lets Moxy fill InvoicePaymentActivity's presenter field. getPresenterFields lists one
 * PresenterField for that field. Moxy gets a new presenter through providePresenter, which defers
 * to the activity's provide(), then hands the instance back through bind, which assigns it to the
 * field.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `InvoicePaymentActivity$$PresentersBinder` : moxy.PresenterBinder<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity>() {
    override fun getPresenterFields(): List<PresenterField<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity>> = mutableListOf<PresenterField<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity>>(PresenterBinder())
    public inner class PresenterBinder : PresenterField<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity>("presenter", null, ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentPresenter::class.java) {
        override fun bind(activity: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given to PresenterField above and the type that
            // provide() returns.
            activity.presenter = presenter as ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentPresenter
        }

        override fun providePresenter(activity: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity): MvpPresenter<*> = activity.provide()
    }
}
