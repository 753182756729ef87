/*
 * Builds InvoicePaymentPresenter objects from an InvoicePaymentInteractor obtained through a
 * Provider. get() resolves the interactor and delegates to newInstance, which runs the
 * constructor.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.invoice.InvoicePaymentInteractor;

public final class InvoicePaymentPresenter_Factory implements Factory<InvoicePaymentPresenter> {
  private final Provider<InvoicePaymentInteractor> interactorProvider;

  public InvoicePaymentPresenter_Factory(Provider<InvoicePaymentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoicePaymentPresenter get() {
    // The provider is queried on each call and newInstance uses new, so successive calls never
    // hand back the same presenter.
    return newInstance(interactorProvider.get());
  }

  public static InvoicePaymentPresenter_Factory create(
      Provider<InvoicePaymentInteractor> interactorProvider) {
    return new InvoicePaymentPresenter_Factory(interactorProvider);
  }

  public static InvoicePaymentPresenter newInstance(InvoicePaymentInteractor interactor) {
    return new InvoicePaymentPresenter(interactor);
  }
}
