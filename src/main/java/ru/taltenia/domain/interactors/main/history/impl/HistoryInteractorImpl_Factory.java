/*
 * Supplies HistoryInteractorImpl instances to Dagger, taking its only dependency, a
 * TransactionRepository, from a provider each time get is called.
 */
package ru.taltenia.domain.interactors.main.history.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.TransactionRepository;

public final class HistoryInteractorImpl_Factory implements Factory<HistoryInteractorImpl> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public HistoryInteractorImpl_Factory(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public HistoryInteractorImpl get() {
    // A new HistoryInteractorImpl is built on every call; whether the repository is shared between
    // them depends on what the provider returns.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static HistoryInteractorImpl_Factory create(Provider<TransactionRepository> transactionRepositoryProvider) {
    return new HistoryInteractorImpl_Factory(transactionRepositoryProvider);
  }

  public static HistoryInteractorImpl newInstance(TransactionRepository transactionRepository) {
    return new HistoryInteractorImpl(transactionRepository);
  }
}
