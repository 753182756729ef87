/*
 * Binds the activity's single presenter field for Moxy. getPresenterFields lists one
 * PresenterField, which creates the presenter through the activity's provide() method and assigns
 * it back to the presenter field.
 */
package ru.taltenia.obs.ui.main.account.bank.payment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BankPaymentDataActivity$$PresentersBinder` : moxy.PresenterBinder<BankPaymentDataActivity>() {

    inner class PresenterBinder : PresenterField<BankPaymentDataActivity>(
        "presenter",
        null,
        BankPaymentDataPresenter::class.java
    ) {
        override fun bind(target: BankPaymentDataActivity, presenter: MvpPresenter<*>) {
            // The cast throws unless Moxy passes a BankPaymentDataPresenter.
            target.presenter = presenter as BankPaymentDataPresenter
        }

        override fun providePresenter(target: BankPaymentDataActivity): MvpPresenter<*> {
            return target.provide()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<BankPaymentDataActivity>> {
        val list = mutableListOf<PresenterField<BankPaymentDataActivity>>()
        list.add(PresenterBinder())
        return list
    }
}
