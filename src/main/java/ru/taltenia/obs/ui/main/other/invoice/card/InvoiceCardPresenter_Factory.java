/*
 * Creates InvoiceCardPresenter objects from an InvoiceCardInteractor and a Gson supplied through
 * two providers. get() resolves both and delegates to newInstance, which calls the presenter
 * constructor.
 */
package ru.taltenia.obs.ui.main.other.invoice.card;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCardInteractor;

public final class InvoiceCardPresenter_Factory implements Factory<InvoiceCardPresenter> {
  private final Provider<InvoiceCardInteractor> interactorProvider;

  private final Provider<Gson> gsonProvider;

  public InvoiceCardPresenter_Factory(Provider<InvoiceCardInteractor> interactorProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InvoiceCardPresenter get() {
    // Dependencies are fetched fresh on each call, and new runs every time, so two calls never
    // return the same presenter; whether the interactor or Gson is shared depends on those
    // providers.
    return newInstance(interactorProvider.get(), gsonProvider.get());
  }

  public static InvoiceCardPresenter_Factory create(
      Provider<InvoiceCardInteractor> interactorProvider, Provider<Gson> gsonProvider) {
    return new InvoiceCardPresenter_Factory(interactorProvider, gsonProvider);
  }

  public static InvoiceCardPresenter newInstance(InvoiceCardInteractor interactor, Gson gson) {
    return new InvoiceCardPresenter(interactor, gson);
  }
}
