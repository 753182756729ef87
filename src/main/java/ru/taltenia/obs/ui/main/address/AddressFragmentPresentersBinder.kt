/*
 * Binds the Moxy presenter to AddressFragment. It declares the single presenter field, creates the
 * presenter through the fragment's provide(), and writes the result into the fragment's presenter
 * property.
 */
package ru.taltenia.obs.ui.main.address

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddressFragment$$PresentersBinder` : moxy.PresenterBinder<AddressFragment?>() {

    override fun getPresenterFields(): MutableList<PresenterField<AddressFragment?>?> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<AddressFragment?>("presenter", null, AddressPresenter::class.java) {

        override fun bind(target: AddressFragment?, presenter: MvpPresenter<*>?) {
            // The !! and the cast expect Moxy to pass a fragment and an AddressPresenter; any
            // other value throws.
            target!!.presenter = presenter as AddressPresenter
        }

        override fun providePresenter(delegateTarget: AddressFragment?): MvpPresenter<*>? =
            delegateTarget!!.provide()
    }

}
