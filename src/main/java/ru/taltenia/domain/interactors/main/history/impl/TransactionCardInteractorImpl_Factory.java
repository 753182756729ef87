/*
 * Builds TransactionCardInteractorImpl objects from three providers: certificate repository,
 * transaction repository and a Gson instance. get resolves all three in constructor order and
 * passes them to newInstance. Callers that already hold the dependencies can also use newInstance
 * to skip the providers.
 */
package ru.taltenia.domain.interactors.main.history.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.TransactionRepository;

public final class TransactionCardInteractorImpl_Factory implements Factory<TransactionCardInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * The Gson provider is asked on every get; the factory keeps no Gson of its own between calls.
   */
  private final Provider<Gson> gsonProvider;

  public TransactionCardInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider, Provider<Gson> gsonProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransactionCardInteractorImpl get() {
    return newInstance(certificateRepositoryProvider.get(), transactionRepositoryProvider.get(),
        gsonProvider.get());
  }

  public static TransactionCardInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider, Provider<Gson> gsonProvider) {
    return new TransactionCardInteractorImpl_Factory(certificateRepositoryProvider,
        transactionRepositoryProvider, gsonProvider);
  }

  public static TransactionCardInteractorImpl newInstance(CertificateRepository certificateRepository,
      TransactionRepository transactionRepository, Gson gson) {
    // Arguments pass straight through in the order the constructor expects; no check for null is
    // made here.
    return new TransactionCardInteractorImpl(certificateRepository, transactionRepository, gson);
  }
}
