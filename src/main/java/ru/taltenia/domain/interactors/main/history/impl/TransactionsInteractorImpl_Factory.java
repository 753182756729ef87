/*
 * Produces TransactionsInteractorImpl objects for Dagger, each built from a TransactionRepository
 * pulled from the stored provider.
 */
package ru.taltenia.domain.interactors.main.history.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.TransactionRepository;

public final class TransactionsInteractorImpl_Factory implements Factory<TransactionsInteractorImpl> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public TransactionsInteractorImpl_Factory(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public TransactionsInteractorImpl get() {
    // No instance is cached: every call constructs a new TransactionsInteractorImpl and queries
    // the provider again. A null provider shows up here as a NullPointerException, not when the
    // factory is constructed.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static TransactionsInteractorImpl_Factory create(Provider<TransactionRepository> transactionRepositoryProvider) {
    return new TransactionsInteractorImpl_Factory(transactionRepositoryProvider);
  }

  public static TransactionsInteractorImpl newInstance(TransactionRepository transactionRepository) {
    return new TransactionsInteractorImpl(transactionRepository);
  }
}
