/*
 * Supplies CertificateCreateInteractorImpl with a CertificateRepository and an EmailRepository.
 * The two providers are stored at construction and read only inside get(). They are passed in that
 * order to newInstance, the single place here that calls the interactor constructor.
 */
package ru.taltenia.domain.interactors.main.other.certificate.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.EmailRepository;

public final class CertificateCreateInteractorImpl_Factory implements Factory<CertificateCreateInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<EmailRepository> emailRepositoryProvider;

  public CertificateCreateInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<EmailRepository> emailRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  @Override
  public CertificateCreateInteractorImpl get() {
    // Nothing is cached: each get() returns a new interactor, so any sharing of one instance has
    // to come from whoever holds this factory.
    return newInstance(certificateRepositoryProvider.get(), emailRepositoryProvider.get());
  }

  public static CertificateCreateInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<EmailRepository> emailRepositoryProvider) {
    return new CertificateCreateInteractorImpl_Factory(certificateRepositoryProvider,
        emailRepositoryProvider);
  }

  public static CertificateCreateInteractorImpl newInstance(CertificateRepository certificateRepository,
      EmailRepository emailRepository) {
    return new CertificateCreateInteractorImpl(certificateRepository, emailRepository);
  }
}
