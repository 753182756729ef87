/*
 * Produces CertificateCardPresenter objects from providers of an Android Context, a Gson instance
 * and a CertificateCardInteractor. get resolves the three providers and calls newInstance, which
 * invokes the presenter constructor with context, gson and interactor in that order; create and
 * the constructor only hold the providers.
 */
package ru.taltenia.obs.ui.main.home.card;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.CertificateCardInteractor;

public final class CertificateCardPresenter_Factory implements Factory<CertificateCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CertificateCardInteractor> interactorProvider;

  public CertificateCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CertificateCardInteractor> interactorProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CertificateCardPresenter get() {
    // Each call resolves all three providers again and returns a new presenter, so two calls give
    // two distinct presenters.
    return newInstance(contextProvider.get(), gsonProvider.get(), interactorProvider.get());
  }

  public static CertificateCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CertificateCardInteractor> interactorProvider) {
    return new CertificateCardPresenter_Factory(contextProvider, gsonProvider, interactorProvider);
  }

  public static CertificateCardPresenter newInstance(Context context, Gson gson,
      CertificateCardInteractor interactor) {
    return new CertificateCardPresenter(context, gson, interactor);
  }
}
