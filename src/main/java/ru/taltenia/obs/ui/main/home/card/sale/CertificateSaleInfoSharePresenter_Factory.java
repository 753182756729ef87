/*
 * Creates CertificateSaleInfoSharePresenter objects from three providers. get() takes a Context, a
 * Gson and a CertificateSaleInfoShareInteractor and forwards them in that order to newInstance,
 * which runs the presenter constructor. Each get() therefore returns a new presenter and asks each
 * provider again.
 */
package ru.taltenia.obs.ui.main.home.card.sale;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.CertificateSaleInfoShareInteractor;

public final class CertificateSaleInfoSharePresenter_Factory implements Factory<CertificateSaleInfoSharePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CertificateSaleInfoShareInteractor> interactorProvider;

  public CertificateSaleInfoSharePresenter_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<CertificateSaleInfoShareInteractor> interactorProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CertificateSaleInfoSharePresenter get() {
    // Dependencies are resolved only here, at call time. The constructor merely stores the
    // providers, so nothing is fetched until the first get().
    return newInstance(contextProvider.get(), gsonProvider.get(), interactorProvider.get());
  }

  public static CertificateSaleInfoSharePresenter_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<CertificateSaleInfoShareInteractor> interactorProvider) {
    return new CertificateSaleInfoSharePresenter_Factory(contextProvider, gsonProvider, interactorProvider);
  }

  /**
   * Static path that skips the providers entirely when all three values are already available.
   */
  public static CertificateSaleInfoSharePresenter newInstance(Context context, Gson gson,
      CertificateSaleInfoShareInteractor interactor) {
    return new CertificateSaleInfoSharePresenter(context, gson, interactor);
  }
}
