/*
 * Tells Moxy which field of TransactionsFragment holds a presenter and how to create it and assign
 * it.
 */
package ru.taltenia.obs.ui.main.history.transactions

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TransactionsFragment$$PresentersBinder` : moxy.PresenterBinder<TransactionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TransactionsFragment>> {
        val presenters = ArrayList<PresenterField<TransactionsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<TransactionsFragment>("presenter", null, TransactionsPresenter::class.java) {
        override fun bind(target: TransactionsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns the fragment's provide(), which is
            // typed TransactionsPresenter.
            target.presenter = presenter as TransactionsPresenter
        }

        override fun providePresenter(delegateTarget: TransactionsFragment): MvpPresenter<*> {
            return delegateTarget.provide()
        }
    }
}
