/*
 * Connects CertificateCardActivity's presenter field to Moxy. getPresenterFields returns one
 * field, named "presenter", of type CertificateCardPresenter. Its providePresenter gets the
 * instance from the activity's provide(), and bind stores it in target.presenter.
 */
package ru.taltenia.obs.ui.main.home.card

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CertificateCardActivity$$PresentersBinder` : moxy.PresenterBinder<CertificateCardActivity>() {
    inner class PresenterBinder : PresenterField<CertificateCardActivity>(
        "presenter",
        null,
        CertificateCardPresenter::class.java
    ) {
        override fun bind(
            target: CertificateCardActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes a presenter of any other type.
            target.presenter = presenter as CertificateCardPresenter
        }

        override fun providePresenter(delegateView: CertificateCardActivity): MvpPresenter<*> {
            return delegateView.provide()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<CertificateCardActivity>> {
        val presenters: MutableList<PresenterField<CertificateCardActivity>> =
            ArrayList(1)
        presenters.add(
            PresenterBinder()
        )
        return presenters
    }
}
