/*
 * Creates RightsCardInteractorImpl objects from a CertificateRepository provider and a
 * TransactionRepository provider. create and the constructor only store the providers, while get
 * reads both and passes the results through newInstance to the constructor.
 */
package ru.taltenia.domain.interactors.main.history.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.TransactionRepository;

public final class RightsCardInteractorImpl_Factory implements Factory<RightsCardInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public RightsCardInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public RightsCardInteractorImpl get() {
    // Both values are fetched fresh on each call, certificate repository first. The interactor is
    // constructed only after that, so a provider that throws stops the call before any object
    // exists.
    return newInstance(certificateRepositoryProvider.get(), transactionRepositoryProvider.get());
  }

  public static RightsCardInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new RightsCardInteractorImpl_Factory(certificateRepositoryProvider,
        transactionRepositoryProvider);
  }

  public static RightsCardInteractorImpl newInstance(CertificateRepository certificateRepository,
      TransactionRepository transactionRepository) {
    return new RightsCardInteractorImpl(certificateRepository, transactionRepository);
  }
}
