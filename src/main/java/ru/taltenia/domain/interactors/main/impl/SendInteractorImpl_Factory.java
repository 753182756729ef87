/*
 * Builds SendInteractorImpl objects from a certificate repository, preference storage and a
 * DateProvider, the same three dependency types that AgentInteractorImpl_Factory uses. The
 * constructor and create store the providers. get resolves them, and newInstance performs the
 * construction.
 */
package ru.taltenia.domain.interactors.main.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class SendInteractorImpl_Factory implements Factory<SendInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProviderProvider;

  public SendInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.dateProviderProvider = dateProviderProvider;
  }

  @Override
  public SendInteractorImpl get() {
    // Providers are read in constructor order on every call, so each request produces a new
    // SendInteractorImpl built from whatever the providers currently return.
    return newInstance(certificateRepositoryProvider.get(), prefsProvider.get(),
        dateProviderProvider.get());
  }

  public static SendInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider) {
    return new SendInteractorImpl_Factory(certificateRepositoryProvider, prefsProvider,
        dateProviderProvider);
  }

  public static SendInteractorImpl newInstance(CertificateRepository certificateRepository,
      PreferenceStorage prefs, DateProvider dateProvider) {
    // Static entry that skips the providers and passes the three values straight to the
    // constructor.
    return new SendInteractorImpl(certificateRepository, prefs, dateProvider);
  }
}
