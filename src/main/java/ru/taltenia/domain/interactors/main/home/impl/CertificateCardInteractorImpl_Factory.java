/*
 * Builds CertificateCardInteractorImpl objects from four providers: certificate repository,
 * preference storage, DateProvider and Gson. get reads each provider once per call and passes the
 * four values to newInstance, which invokes the constructor. create is a static shortcut for the
 * constructor. The factory keeps only the providers, never a built interactor.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class CertificateCardInteractorImpl_Factory implements Factory<CertificateCardInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProviderProvider;

  private final Provider<Gson> gsonProvider;

  public CertificateCardInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider,
      Provider<Gson> gsonProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CertificateCardInteractorImpl get() {
    // Four provider lookups happen on every call, left to right in parameter order, before the new
    // CertificateCardInteractorImpl is constructed.
    return newInstance(certificateRepositoryProvider.get(), prefsProvider.get(),
        dateProviderProvider.get(), gsonProvider.get());
  }

  public static CertificateCardInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider,
      Provider<Gson> gsonProvider) {
    return new CertificateCardInteractorImpl_Factory(certificateRepositoryProvider, prefsProvider,
        dateProviderProvider, gsonProvider);
  }

  public static CertificateCardInteractorImpl newInstance(CertificateRepository certificateRepository,
      PreferenceStorage prefs, DateProvider dateProvider, Gson gson) {
    // Passes the four values unchanged and unchecked to the CertificateCardInteractorImpl
    // constructor.
    return new CertificateCardInteractorImpl(certificateRepository, prefs, dateProvider, gson);
  }
}
