/*
 * Creates InvoiceSelectCertificatePresenter objects from an InvoiceSelectCertificateInteractor
 * supplied by a Provider. get() resolves the interactor and passes it to newInstance, which calls
 * the constructor.
 */
package ru.taltenia.obs.ui.main.other.invoice.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.invoice.InvoiceSelectCertificateInteractor;

public final class InvoiceSelectCertificatePresenter_Factory implements Factory<InvoiceSelectCertificatePresenter> {
  private final Provider<InvoiceSelectCertificateInteractor> interactorProvider;

  public InvoiceSelectCertificatePresenter_Factory(
      Provider<InvoiceSelectCertificateInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceSelectCertificatePresenter get() {
    // The provider is consulted on every call and new runs each time, so each get() returns a
    // separate presenter; whether the interactor is shared depends on that provider.
    return newInstance(interactorProvider.get());
  }

  public static InvoiceSelectCertificatePresenter_Factory create(
      Provider<InvoiceSelectCertificateInteractor> interactorProvider) {
    return new InvoiceSelectCertificatePresenter_Factory(interactorProvider);
  }

  public static InvoiceSelectCertificatePresenter newInstance(
      InvoiceSelectCertificateInteractor interactor) {
    return new InvoiceSelectCertificatePresenter(interactor);
  }
}
