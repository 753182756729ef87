/*
 * Moxy binder for CertificateRedeemActivity. getPresenterFields reports a single field, presenter,
 * whose PresenterField builds the instance through the activity's provide(). It then writes the
 * instance back after casting it to CertificateRedeemPresenter.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

import moxy.MvpPresenter

// Generated code from Moxy. Do not modify!
public class `CertificateRedeemActivity$$PresentersBinder` : moxy.PresenterBinder<CertificateRedeemActivity>() {
  inner class PresenterBinder : moxy.presenter.PresenterField<CertificateRedeemActivity>("presenter", null, CertificateRedeemPresenter::class.java) {
    final override fun bind(target: CertificateRedeemActivity, presenter: MvpPresenter<*>) {
      target.presenter = presenter as CertificateRedeemPresenter
    }

    /**
     * Creation is delegated to provide(), so the Dagger Provider decides which instance the
     * activity gets.
     */
    final override fun providePresenter(delegated: CertificateRedeemActivity):
        MvpPresenter<*> = delegated.provide()
  }

  final override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in CertificateRedeemActivity>> {
    val presenters = ArrayList<moxy.presenter.PresenterField<in CertificateRedeemActivity>>(1)

    presenters.add(PresenterBinder())

    return presenters
  }
}
