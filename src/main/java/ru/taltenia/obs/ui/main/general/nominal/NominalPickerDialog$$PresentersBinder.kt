/*
 * Connects NominalPickerDialog to Moxy's presenter handling through a single PresenterField. That
 * field names the dialog's "presenter" property and gets new instances from the dialog's provide()
 * method. It then writes the presenter Moxy hands back into that property.
 */
package ru.taltenia.obs.ui.main.general.nominal

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NominalPickerDialog$$PresentersBinder` : moxy.PresenterBinder<NominalPickerDialog>() {

    inner class PresenterBinder : PresenterField<NominalPickerDialog>(
        "presenter",
        null,
        NominalPickerPresenter::class.java
    ) {
        /**
         * The cast assumes Moxy passes the presenter built for this field, which is a
         * NominalPickerPresenter.
         */
        override fun bind(target: NominalPickerDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NominalPickerPresenter
        }

        override fun providePresenter(target: NominalPickerDialog): MvpPresenter<*> {
            return target.provide()
        }
    }

    override fun getPresenterFields(): List<PresenterField<NominalPickerDialog>> {
        // The capacity of 1 matches the single presenter field this dialog declares.
        val result = ArrayList<PresenterField<NominalPickerDialog>>(1)
        result.add(PresenterBinder())
        return result
    }
}
