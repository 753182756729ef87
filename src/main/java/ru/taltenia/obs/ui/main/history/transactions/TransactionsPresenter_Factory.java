/*
 * Builds TransactionsPresenter instances from a Provider of TransactionsInteractor: get pulls an
 * interactor and passes it to newInstance, which calls the presenter constructor.
 */
package ru.taltenia.obs.ui.main.history.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.history.TransactionsInteractor;

public final class TransactionsPresenter_Factory implements Factory<TransactionsPresenter> {
  private final Provider<TransactionsInteractor> interactorProvider;

  public TransactionsPresenter_Factory(Provider<TransactionsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TransactionsPresenter get() {
    // Each call asks the interactor provider anew and returns a new presenter; whether the
    // interactor is shared depends on that provider's binding.
    return newInstance(interactorProvider.get());
  }

  public static TransactionsPresenter_Factory create(
      Provider<TransactionsInteractor> interactorProvider) {
    return new TransactionsPresenter_Factory(interactorProvider);
  }

  public static TransactionsPresenter newInstance(TransactionsInteractor interactor) {
    return new TransactionsPresenter(interactor);
  }
}
