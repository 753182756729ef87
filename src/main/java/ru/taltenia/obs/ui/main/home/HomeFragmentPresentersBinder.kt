/*
 * Links HomeFragment's presenter field to Moxy's presenter machinery. Moxy gets the presenter from
 * the fragment's provide() and then assigns it to the presenter field.
 */
package ru.taltenia.obs.ui.main.home

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `HomeFragment$$PresentersBinder` : moxy.PresenterBinder<HomeFragment>() {

    inner class PresenterBinder : PresenterField<HomeFragment>(
        "presenter",
        null,
        HomePresenter::class.java) {

        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with HomePresenter as its type.
            target.presenter = presenter as HomePresenter
        }

        override fun providePresenter(target: HomeFragment): MvpPresenter<*> {
            return target.provide()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<HomeFragment>> = mutableListOf(
        PresenterBinder()
    )

}
