/*
 * Moxy binder for BankInfoActivity. It declares one presenter field, creates that presenter
 * through the activity's provide(), and binds it by casting it and assigning it to
 * activity.presenter.
 */
package ru.taltenia.obs.ui.main.account.bank.info

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BankInfoActivity$$PresentersBinder` : moxy.PresenterBinder<BankInfoActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<BankInfoActivity>>
            = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<BankInfoActivity>("presenter", null, BankInfoPresenter::class.java) {
        override fun bind(activity: BankInfoActivity, presenter: MvpPresenter<*>?) {
            activity.presenter = presenter as BankInfoPresenter
        }

        override fun providePresenter(activity: BankInfoActivity): MvpPresenter<*>
                = activity.provide()
    }
}
