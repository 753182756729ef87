/*
 * Supplies CertificateSaleInfoShareImpl objects, each built from a certificate repository,
 * preference storage, a DateProvider and a Gson instance taken from stored providers. The
 * providers are fixed in the constructor. get resolves them per request and routes the values
 * through newInstance into the CertificateSaleInfoShareImpl constructor. It takes the same four
 * dependency types, in the same order, as CertificateCardInteractorImpl_Factory.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class CertificateSaleInfoShareImpl_Factory implements Factory<CertificateSaleInfoShareImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProviderProvider;

  /**
   * Stored as a final field like the other providers, so the Gson source cannot change after the
   * factory is created.
   */
  private final Provider<Gson> gsonProvider;

  public CertificateSaleInfoShareImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider,
      Provider<Gson> gsonProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CertificateSaleInfoShareImpl get() {
    // Returns a distinct object on each call. Repeated calls share a dependency only if its
    // provider hands back the same instance.
    return newInstance(certificateRepositoryProvider.get(), prefsProvider.get(),
        dateProviderProvider.get(), gsonProvider.get());
  }

  public static CertificateSaleInfoShareImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider,
      Provider<Gson> gsonProvider) {
    return new CertificateSaleInfoShareImpl_Factory(certificateRepositoryProvider, prefsProvider,
        dateProviderProvider, gsonProvider);
  }

  public static CertificateSaleInfoShareImpl newInstance(CertificateRepository certificateRepository,
      PreferenceStorage prefs, DateProvider dateProvider, Gson gson) {
    return new CertificateSaleInfoShareImpl(certificateRepository, prefs, dateProvider, gson);
  }
}
