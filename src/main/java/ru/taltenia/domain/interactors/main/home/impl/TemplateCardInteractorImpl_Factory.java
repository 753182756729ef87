/*
 * Builds TemplateCardInteractorImpl objects from the largest set of dependencies among these
 * factories: certificate repository, preference storage, DateProvider, auth repository, employee
 * repository and Gson. Each arrives through its own Provider, stored once by the constructor or
 * create. get resolves all six in turn and passes them to newInstance, which calls the
 * constructor. The parameter order of create, the constructor, get and newInstance must therefore
 * stay aligned.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.repositories.AuthRepository;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.EmployeeRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class TemplateCardInteractorImpl_Factory implements Factory<TemplateCardInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProviderProvider;

  /**
   * Held as a Provider, so the auth repository is obtained only when an interactor is requested,
   * not when the factory is set up.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public TemplateCardInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider, Provider<Gson> gsonProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TemplateCardInteractorImpl get() {
    // Six provider lookups run per call in a fixed order, from the certificate repository through
    // to Gson. If any of them throws, no interactor is built and the exception reaches the caller.
    return newInstance(certificateRepositoryProvider.get(), prefsProvider.get(),
        dateProviderProvider.get(), authRepositoryProvider.get(), employeeRepositoryProvider.get(),
        gsonProvider.get());
  }

  public static TemplateCardInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<DateProvider> dateProviderProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider, Provider<Gson> gsonProvider) {
    return new TemplateCardInteractorImpl_Factory(certificateRepositoryProvider, prefsProvider,
        dateProviderProvider, authRepositoryProvider, employeeRepositoryProvider, gsonProvider);
  }

  public static TemplateCardInteractorImpl newInstance(CertificateRepository certificateRepository,
      PreferenceStorage prefs, DateProvider dateProvider, AuthRepository authRepository,
      EmployeeRepository employeeRepository, Gson gson) {
    // Arguments reach the constructor unchanged and in the order they were received.
    return new TemplateCardInteractorImpl(certificateRepository, prefs, dateProvider,
        authRepository, employeeRepository, gson);
  }
}
