/*
 * Connects AccountFragment to Moxy's presenter handling. The single field entry, named
 * "presenter", gets an AccountPresenter from the fragment's provide() method and writes the result
 * back into the fragment's presenter property.
 */
package ru.taltenia.obs.ui.main.account

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AccountFragment$$PresentersBinder` : moxy.PresenterBinder<AccountFragment>() {
    inner class PresenterBinder : PresenterField<AccountFragment>("presenter", null, AccountPresenter::class.java) {
        override fun bind(fragment: AccountFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as AccountPresenter
        }

        override fun providePresenter(fragment: AccountFragment): MvpPresenter<*> = fragment.provide()
    }

    override fun getPresenterFields(): MutableList<PresenterField<AccountFragment>> = mutableListOf(PresenterBinder())
}
