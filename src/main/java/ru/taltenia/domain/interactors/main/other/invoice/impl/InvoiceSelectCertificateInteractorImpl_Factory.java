/*
 * Builds InvoiceSelectCertificateInteractorImpl around a CertificateRepository rather than an
 * InvoiceRepository. The single provider is stored by create and resolved in get().
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;

public final class InvoiceSelectCertificateInteractorImpl_Factory implements Factory<InvoiceSelectCertificateInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public InvoiceSelectCertificateInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public InvoiceSelectCertificateInteractorImpl get() {
    return newInstance(certificateRepositoryProvider.get());
  }

  public static InvoiceSelectCertificateInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider) {
    return new InvoiceSelectCertificateInteractorImpl_Factory(certificateRepositoryProvider);
  }

  /**
   * newInstance is static and needs no factory, so code that already holds a CertificateRepository
   * can build the interactor without any Provider.
   */
  public static InvoiceSelectCertificateInteractorImpl newInstance(CertificateRepository certificateRepository) {
    return new InvoiceSelectCertificateInteractorImpl(certificateRepository);
  }
}
