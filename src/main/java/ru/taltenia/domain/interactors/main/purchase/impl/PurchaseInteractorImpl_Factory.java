/*
 * Builds PurchaseInteractorImpl from a CertificateRepository and a PreferenceStorage, holding both
 * as providers and resolving them only inside get().
 */
package ru.taltenia.domain.interactors.main.purchase.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class PurchaseInteractorImpl_Factory implements Factory<PurchaseInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefProvider;

  public PurchaseInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PurchaseInteractorImpl get() {
    // The certificate repository is fetched before the preferences, matching the constructor's
    // parameter order. Each call returns a new interactor.
    return newInstance(certificateRepositoryProvider.get(), prefProvider.get());
  }

  public static PurchaseInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefProvider) {
    return new PurchaseInteractorImpl_Factory(certificateRepositoryProvider, prefProvider);
  }

  public static PurchaseInteractorImpl newInstance(CertificateRepository certificateRepository,
      PreferenceStorage pref) {
    return new PurchaseInteractorImpl(certificateRepository, pref);
  }
}
