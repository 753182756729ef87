/*
 * Hands Dagger RightsInteractorImpl instances built around a TransactionRepository obtained from
 * the stored provider.
 */
package ru.taltenia.domain.interactors.main.history.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.TransactionRepository;

public final class RightsInteractorImpl_Factory implements Factory<RightsInteractorImpl> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public RightsInteractorImpl_Factory(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public RightsInteractorImpl get() {
    return newInstance(transactionRepositoryProvider.get());
  }

  public static RightsInteractorImpl_Factory create(Provider<TransactionRepository> transactionRepositoryProvider) {
    // Only wraps the provider. Nothing is fetched from it until get is called, so a provider that
    // cannot yet supply a repository causes no failure at this point.
    return new RightsInteractorImpl_Factory(transactionRepositoryProvider);
  }

  public static RightsInteractorImpl newInstance(TransactionRepository transactionRepository) {
    return new RightsInteractorImpl(transactionRepository);
  }
}
