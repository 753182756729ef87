/*
 * Produces EmployeeCardInteractorImpl from a single EmployeeRepository provider; get() resolves
 * that provider and forwards the result to newInstance.
 */
package ru.taltenia.domain.interactors.main.other.employee.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.EmployeeRepository;

public final class EmployeeCardInteractorImpl_Factory implements Factory<EmployeeCardInteractorImpl> {
  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public EmployeeCardInteractorImpl_Factory(Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public EmployeeCardInteractorImpl get() {
    // The repository is looked up on each call rather than at construction, so its provider is
    // first touched only when an interactor is requested.
    return newInstance(employeeRepositoryProvider.get());
  }

  public static EmployeeCardInteractorImpl_Factory create(Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new EmployeeCardInteractorImpl_Factory(employeeRepositoryProvider);
  }

  public static EmployeeCardInteractorImpl newInstance(EmployeeRepository employeeRepository) {
    return new EmployeeCardInteractorImpl(employeeRepository);
  }
}
