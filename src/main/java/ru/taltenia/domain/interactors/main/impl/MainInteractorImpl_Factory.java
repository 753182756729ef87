/*
 * Creates MainInteractorImpl objects from five repositories (message, config, certificate, auth
 * and employee), each held behind a Provider. create or the constructor records the providers
 * once. get draws one value from each and hands them to newInstance, which performs the
 * construction. Unlike most of these factories, the message repository comes first rather than the
 * certificate repository, so the argument order follows the MainInteractorImpl constructor and
 * differs from the others.
 */
package ru.taltenia.domain.interactors.main.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.AuthRepository;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.ConfigRepository;
import ru.taltenia.domain.repositories.EmployeeRepository;
import ru.taltenia.domain.repositories.MessageRepository;

public final class MainInteractorImpl_Factory implements Factory<MainInteractorImpl> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public MainInteractorImpl_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public MainInteractorImpl get() {
    // All five providers are queried on every call, in the order message, config, certificate,
    // auth, employee. The first provider that throws stops the call before the interactor exists.
    return newInstance(messageRepositoryProvider.get(), configRepositoryProvider.get(),
        certificateRepositoryProvider.get(), authRepositoryProvider.get(),
        employeeRepositoryProvider.get());
  }

  public static MainInteractorImpl_Factory create(Provider<MessageRepository> messageRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new MainInteractorImpl_Factory(messageRepositoryProvider, configRepositoryProvider,
        certificateRepositoryProvider, authRepositoryProvider, employeeRepositoryProvider);
  }

  public static MainInteractorImpl newInstance(MessageRepository messageRepository,
      ConfigRepository configRepository, CertificateRepository certificateRepository,
      AuthRepository authRepository, EmployeeRepository employeeRepository) {
    // Values are forwarded unchanged to the constructor. This path can also be used directly when
    // the five repositories are already at hand.
    return new MainInteractorImpl(messageRepository, configRepository, certificateRepository,
        authRepository, employeeRepository);
  }
}
