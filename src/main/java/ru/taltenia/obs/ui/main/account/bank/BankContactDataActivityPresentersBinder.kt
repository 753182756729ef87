/*
 * Connects the activity's single presenter field to Moxy. providePresenter obtains an instance
 * through the activity's provide(), and bind casts it and writes it into the activity's presenter
 * property.
 */
package ru.taltenia.obs.ui.main.account.bank

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BankContactDataActivity$$PresentersBinder` : moxy.PresenterBinder<BankContactDataActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<BankContactDataActivity>> {
        val presenters = ArrayList<PresenterField<BankContactDataActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<BankContactDataActivity>("presenter", null, BankContactDataPresenter::class.java) {
        override fun bind(target: BankContactDataActivity, presenter: MvpPresenter<*>) { target.presenter = presenter as BankContactDataPresenter }
        override fun providePresenter(delegateProvider: BankContactDataActivity):MvpPresenter<*> { return delegateProvider.provide() }
    }
}
