/*
 * Builds PurchaseCardPresenter objects from two dependencies, a PurchaseCardInteractor and a Gson
 * instance; get() reads both providers and passes the values to newInstance, which calls the
 * two-argument presenter constructor.
 */
package ru.taltenia.obs.ui.main.purchase.card;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.purchase.PurchaseCardInteractor;

public final class PurchaseCardPresenter_Factory implements Factory<PurchaseCardPresenter> {
  private final Provider<PurchaseCardInteractor> interactorProvider;

  private final Provider<Gson> gsonProvider;

  public PurchaseCardPresenter_Factory(Provider<PurchaseCardInteractor> interactorProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PurchaseCardPresenter get() {
    // Java evaluates arguments left to right, so the interactor is fetched before the Gson
    // instance, matching the order of the constructor's parameters.
    return newInstance(interactorProvider.get(), gsonProvider.get());
  }

  public static PurchaseCardPresenter_Factory create(
      Provider<PurchaseCardInteractor> interactorProvider, Provider<Gson> gsonProvider) {
    return new PurchaseCardPresenter_Factory(interactorProvider, gsonProvider);
  }

  public static PurchaseCardPresenter newInstance(PurchaseCardInteractor interactor, Gson gson) {
    return new PurchaseCardPresenter(interactor, gson);
  }
}
