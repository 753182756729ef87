/*
 * Tells Moxy how to fill HistoryFragment.presenter: a single field tagged "presenter", whose
 * instance comes from the fragment's provide().
 */
package ru.taltenia.obs.ui.main.history

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `HistoryFragment$$PresentersBinder` : moxy.PresenterBinder<HistoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HistoryFragment>> {
        return mutableListOf<PresenterField<in HistoryFragment>>(PresenterBinder()) as MutableList<PresenterField<in HistoryFragment>>
    }

    inner class PresenterBinder : PresenterField<HistoryFragment>
        ("presenter", null, HistoryPresenter::class.java) {

        override fun bind(target: HistoryFragment, presenter: MvpPresenter<*>) {
            // The presenter arrives untyped, and the cast matches the HistoryPresenter class
            // declared for this field.
            target.presenter = presenter as HistoryPresenter
        }

        override fun providePresenter(delegateTag: HistoryFragment) = delegateTag.provide()
    }
}
