/*
 * Connects OtherFragment to its OtherPresenter for Moxy. Its single field binder gets the
 * presenter through the fragment's provide() method and stores it in the fragment's presenter
 * field.
 */
package ru.taltenia.obs.ui.main.other

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `OtherFragment$$PresentersBinder` : moxy.PresenterBinder<OtherFragment>() {
    override fun getPresenterFields(): List<PresenterField<OtherFragment>> {
        return listOf(PresenterBinder())
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<OtherFragment>(
        "presenter",
        null,
        OtherPresenter::class.java
    ) {
        override fun bind(target: OtherFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OtherPresenter
        }

        /**
         * Delegates to provide(), so the fragment's injected provider must already be set when
         * this runs.
         */
        override fun providePresenter(target: OtherFragment): MvpPresenter<*> {
            return target.provide()
        }

    }
}
