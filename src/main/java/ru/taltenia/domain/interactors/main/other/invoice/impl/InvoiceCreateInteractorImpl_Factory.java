/*
 * Builds InvoiceCreateInteractorImpl from an InvoiceRepository provider. create stores the
 * provider, get() resolves it, and newInstance calls the constructor.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.InvoiceRepository;

public final class InvoiceCreateInteractorImpl_Factory implements Factory<InvoiceCreateInteractorImpl> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public InvoiceCreateInteractorImpl_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public InvoiceCreateInteractorImpl get() {
    // Resolving inside get() rather than in the constructor defers whatever work the repository's
    // provider does until an interactor is actually requested.
    return newInstance(invoiceRepositoryProvider.get());
  }

  public static InvoiceCreateInteractorImpl_Factory create(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new InvoiceCreateInteractorImpl_Factory(invoiceRepositoryProvider);
  }

  public static InvoiceCreateInteractorImpl newInstance(InvoiceRepository invoiceRepository) {
    return new InvoiceCreateInteractorImpl(invoiceRepository);
  }
}
