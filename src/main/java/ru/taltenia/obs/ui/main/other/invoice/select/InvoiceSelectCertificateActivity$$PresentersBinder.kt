/*
 * Tells Moxy how to fill the activity's presenter field: the one PresenterField below asks the
 * activity to build the presenter, then writes the instance Moxy holds back into that field.
 */
package ru.taltenia.obs.ui.main.other.invoice.select

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InvoiceSelectCertificateActivity$$PresentersBinder` : moxy.PresenterBinder<InvoiceSelectCertificateActivity>() {

        override fun getPresenterFields(): List<PresenterField<InvoiceSelectCertificateActivity>> {
            val list = ArrayList<PresenterField<InvoiceSelectCertificateActivity>>(1)
            list.add(PresenterBinder())
            return list
        }

        inner class PresenterBinder : PresenterField<InvoiceSelectCertificateActivity>("presenter", null, InvoiceSelectCertificatePresenter::class.java) {

            // assigns the presenter to the activity
            override fun bind(target: InvoiceSelectCertificateActivity, presenter: MvpPresenter<*>) {
                // The cast holds because Moxy hands back the instance that providePresenter built
                // for this field.
                target.presenter = presenter as InvoiceSelectCertificatePresenter
            }

            // returning presenter, here is presenter construction
            override fun providePresenter(target: InvoiceSelectCertificateActivity): MvpPresenter<*> {
                // provide() reads the injected Provider, so the activity must be injected before
                // Moxy asks for a presenter.
                return target.provide()
            }
        }
    }
