/*
 * Builds CertificateRedeemInteractorImpl, whose constructor takes Gson first, then a
 * CertificateRepository, then a PreferenceStorage. Every method here keeps that order. get()
 * resolves the three providers and forwards them to newInstance.
 */
package ru.taltenia.domain.interactors.main.redeeem.Impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class CertificateRedeemInteractorImpl_Factory implements Factory<CertificateRedeemInteractorImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CertificateRepository> repoProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public CertificateRedeemInteractorImpl_Factory(Provider<Gson> gsonProvider,
      Provider<CertificateRepository> repoProvider, Provider<PreferenceStorage> prefsProvider) {
    this.gsonProvider = gsonProvider;
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CertificateRedeemInteractorImpl get() {
    // Each get() builds a new interactor. The Gson, repository and preferences are shared across
    // interactors only if their providers return shared instances.
    return newInstance(gsonProvider.get(), repoProvider.get(), prefsProvider.get());
  }

  public static CertificateRedeemInteractorImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<CertificateRepository> repoProvider, Provider<PreferenceStorage> prefsProvider) {
    return new CertificateRedeemInteractorImpl_Factory(gsonProvider, repoProvider, prefsProvider);
  }

  public static CertificateRedeemInteractorImpl newInstance(Gson gson, CertificateRepository repo,
      PreferenceStorage prefs) {
    return new CertificateRedeemInteractorImpl(gson, repo, prefs);
  }
}
