/*
 * Builds EmployeeInteractorImpl, whose constructor takes a CertificateRepository first and an
 * EmployeeRepository second. create, the constructor and newInstance all keep that order, and
 * get() resolves both providers before delegating.
 */
package ru.taltenia.domain.interactors.main.other.employee.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.EmployeeRepository;

public final class EmployeeInteractorImpl_Factory implements Factory<EmployeeInteractorImpl> {
  /**
   * Holds the CertificateRepository; it feeds the constructor's first parameter.
   */
  private final Provider<CertificateRepository> repoProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public EmployeeInteractorImpl_Factory(Provider<CertificateRepository> repoProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public EmployeeInteractorImpl get() {
    // The two arguments have different types, so swapping them would not compile; the types
    // enforce the order.
    return newInstance(repoProvider.get(), employeeRepositoryProvider.get());
  }

  public static EmployeeInteractorImpl_Factory create(Provider<CertificateRepository> repoProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new EmployeeInteractorImpl_Factory(repoProvider, employeeRepositoryProvider);
  }

  public static EmployeeInteractorImpl newInstance(CertificateRepository repo,
      EmployeeRepository employeeRepository) {
    return new EmployeeInteractorImpl(repo, employeeRepository);
  }
}
