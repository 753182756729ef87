/*
 * Creates TransactionCardPresenter objects from two providers, one for TransactionCardInteractor
 * and one for Gson. get resolves both and hands them to newInstance, which calls the presenter
 * constructor in that argument order; create and the public constructor only store the providers
 * without resolving them.
 */
package ru.taltenia.obs.ui.main.history.transactions.card;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.history.TransactionCardInteractor;

public final class TransactionCardPresenter_Factory implements Factory<TransactionCardPresenter> {
  private final Provider<TransactionCardInteractor> interactorProvider;

  private final Provider<Gson> gsonProvider;

  public TransactionCardPresenter_Factory(Provider<TransactionCardInteractor> interactorProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransactionCardPresenter get() {
    // The interactor is fetched before Gson, and each call yields a new presenter.
    return newInstance(interactorProvider.get(), gsonProvider.get());
  }

  public static TransactionCardPresenter_Factory create(
      Provider<TransactionCardInteractor> interactorProvider, Provider<Gson> gsonProvider) {
    return new TransactionCardPresenter_Factory(interactorProvider, gsonProvider);
  }

  public static TransactionCardPresenter newInstance(TransactionCardInteractor interactor,
      Gson gson) {
    return new TransactionCardPresenter(interactor, gson);
  }
}
