/*
 * Supplies InvoicePaymentInteractorImpl with an InvoiceRepository taken from a provider at get()
 * time. The repository is passed to newInstance, the only place here that invokes the constructor.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.InvoiceRepository;

public final class InvoicePaymentInteractorImpl_Factory implements Factory<InvoicePaymentInteractorImpl> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public InvoicePaymentInteractorImpl_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public InvoicePaymentInteractorImpl get() {
    // A new interactor comes back on every call, while the repository is the same object each time
    // only if its provider is scoped.
    return newInstance(invoiceRepositoryProvider.get());
  }

  public static InvoicePaymentInteractorImpl_Factory create(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new InvoicePaymentInteractorImpl_Factory(invoiceRepositoryProvider);
  }

  public static InvoicePaymentInteractorImpl newInstance(InvoiceRepository invoiceRepository) {
    return new InvoicePaymentInteractorImpl(invoiceRepository);
  }
}
