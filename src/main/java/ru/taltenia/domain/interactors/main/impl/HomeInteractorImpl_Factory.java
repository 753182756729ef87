/*
 * Builds HomeInteractorImpl objects from three providers: certificate repository, deep link
 * repository and employee repository. The providers are fixed at construction. get resolves them
 * and passes the results to newInstance, which calls the HomeInteractorImpl constructor. create is
 * a static route to the same factory.
 */
package ru.taltenia.domain.interactors.main.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.DeepLinkRepository;
import ru.taltenia.domain.repositories.EmployeeRepository;

public final class HomeInteractorImpl_Factory implements Factory<HomeInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  /**
   * Final like the other provider fields, so the deep link source chosen at setup is used for
   * every interactor this factory builds.
   */
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public HomeInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public HomeInteractorImpl get() {
    // Resolution runs certificate, then deep link, then employee repository; a fresh
    // HomeInteractorImpl is returned each time.
    return newInstance(certificateRepositoryProvider.get(), deepLinkRepositoryProvider.get(),
        employeeRepositoryProvider.get());
  }

  public static HomeInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new HomeInteractorImpl_Factory(certificateRepositoryProvider, deepLinkRepositoryProvider,
        employeeRepositoryProvider);
  }

  public static HomeInteractorImpl newInstance(CertificateRepository certificateRepository,
      DeepLinkRepository deepLinkRepository, EmployeeRepository employeeRepository) {
    return new HomeInteractorImpl(certificateRepository, deepLinkRepository, employeeRepository);
  }
}
