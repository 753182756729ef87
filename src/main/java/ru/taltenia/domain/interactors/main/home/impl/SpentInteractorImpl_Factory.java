/*
 * Supplies SpentInteractorImpl objects, each built from a CertificateRepository that the stored
 * provider returns.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;

public final class SpentInteractorImpl_Factory implements Factory<SpentInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public SpentInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public SpentInteractorImpl get() {
    // Each call builds a new SpentInteractorImpl after one fresh request to the provider. This
    // factory itself reuses nothing between calls.
    return newInstance(certificateRepositoryProvider.get());
  }

  public static SpentInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider) {
    return new SpentInteractorImpl_Factory(certificateRepositoryProvider);
  }

  public static SpentInteractorImpl newInstance(CertificateRepository certificateRepository) {
    // Bypasses the provider entirely and hands the repository straight to the constructor.
    return new SpentInteractorImpl(certificateRepository);
  }
}
