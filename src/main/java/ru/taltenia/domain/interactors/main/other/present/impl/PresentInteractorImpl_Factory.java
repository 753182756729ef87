/*
 * Builds PresentInteractorImpl from a CertificateRepository, a PreferenceStorage and a
 * DateProvider. The three providers are fixed at construction and resolved together in get(), in
 * constructor order. They are then handed to newInstance, which calls the interactor constructor.
 */
package ru.taltenia.domain.interactors.main.other.present.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class PresentInteractorImpl_Factory implements Factory<PresentInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProviderProvider;

  public PresentInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.dateProviderProvider = dateProviderProvider;
  }

  @Override
  public PresentInteractorImpl get() {
    // The date source is taken fresh from its provider on every get(), so each interactor uses
    // whatever DateProvider that provider returns at that moment. Calling newInstance directly
    // lets a caller supply a specific DateProvider without any Provider wrapper.
    return newInstance(certificateRepositoryProvider.get(), prefsProvider.get(),
        dateProviderProvider.get());
  }

  public static PresentInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider) {
    return new PresentInteractorImpl_Factory(certificateRepositoryProvider, prefsProvider,
        dateProviderProvider);
  }

  public static PresentInteractorImpl newInstance(CertificateRepository certificateRepository,
      PreferenceStorage prefs, DateProvider dateProvider) {
    return new PresentInteractorImpl(certificateRepository, prefs, dateProvider);
  }
}
