/*
 * Creates AgentInteractorImpl objects from a certificate repository, preference storage and a
 * DateProvider, each held behind a Provider. The constructor and create only store the providers.
 * get resolves them, and newInstance performs the construction.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class AgentInteractorImpl_Factory implements Factory<AgentInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProviderProvider;

  public AgentInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.dateProviderProvider = dateProviderProvider;
  }

  @Override
  public AgentInteractorImpl get() {
    // Dependencies are resolved in the order certificate repository, preferences, date provider,
    // matching both newInstance and the AgentInteractorImpl constructor. A new interactor is
    // returned each time.
    return newInstance(certificateRepositoryProvider.get(), prefsProvider.get(),
        dateProviderProvider.get());
  }

  public static AgentInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider) {
    return new AgentInteractorImpl_Factory(certificateRepositoryProvider, prefsProvider,
        dateProviderProvider);
  }

  public static AgentInteractorImpl newInstance(CertificateRepository certificateRepository,
      PreferenceStorage prefs, DateProvider dateProvider) {
    // Static, so code holding the three objects directly can build the interactor without wrapping
    // them in providers.
    return new AgentInteractorImpl(certificateRepository, prefs, dateProvider);
  }
}
