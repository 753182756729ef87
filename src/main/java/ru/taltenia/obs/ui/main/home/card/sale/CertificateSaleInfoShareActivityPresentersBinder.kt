/*
 * Gives Moxy the single presenter field of CertificateSaleInfoShareActivity. Moxy obtains the
 * presenter through the activity's provide() and stores it back with bind.
 */
package ru.taltenia.obs.ui.main.home.card.sale

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CertificateSaleInfoShareActivity$$PresentersBinder` :
        moxy.PresenterBinder<CertificateSaleInfoShareActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<CertificateSaleInfoShareActivity>> {
        val presenters = ArrayList<PresenterField<CertificateSaleInfoShareActivity>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    inner class PresenterBinder : PresenterField<CertificateSaleInfoShareActivity>(
            "presenter",
            null,
            CertificateSaleInfoSharePresenter::class.java
    ) {
        override fun bind(target: CertificateSaleInfoShareActivity, presenter: MvpPresenter<*>) {
            // Writes straight into the activity's internal presenter field, so that field must
            // remain visible within this package.
            target.presenter = presenter as CertificateSaleInfoSharePresenter
        }

        override fun providePresenter(delegateTag: CertificateSaleInfoShareActivity): MvpPresenter<*> {
            // Goes through provide(), so the activity's provider must already be injected.
            return delegateTag.provide()
        }
    }
}
