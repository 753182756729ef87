/*
 * Creates InvoicesInteractorImpl from one InvoiceRepository provider, resolved lazily in get() and
 * passed to newInstance.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.InvoiceRepository;

public final class InvoicesInteractorImpl_Factory implements Factory<InvoicesInteractorImpl> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public InvoicesInteractorImpl_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public InvoicesInteractorImpl get() {
    // Any exception thrown by the provider propagates out of get() unchanged, since nothing here
    // catches it.
    return newInstance(invoiceRepositoryProvider.get());
  }

  public static InvoicesInteractorImpl_Factory create(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new InvoicesInteractorImpl_Factory(invoiceRepositoryProvider);
  }

  public static InvoicesInteractorImpl newInstance(InvoiceRepository invoiceRepository) {
    return new InvoicesInteractorImpl(invoiceRepository);
  }
}
