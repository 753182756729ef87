/*
 * Supplies ConfirmRedeemInteractorImpl objects built around a CertificateRepository drawn from the
 * stored provider.
 */
package ru.taltenia.domain.interactors.main.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;

public final class ConfirmRedeemInteractorImpl_Factory implements Factory<ConfirmRedeemInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public ConfirmRedeemInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public ConfirmRedeemInteractorImpl get() {
    // Queries the provider and constructs a new object on every call; the factory itself holds no
    // interactor.
    return newInstance(certificateRepositoryProvider.get());
  }

  public static ConfirmRedeemInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider) {
    // Equivalent to calling the public constructor with the same provider.
    return new ConfirmRedeemInteractorImpl_Factory(certificateRepositoryProvider);
  }

  public static ConfirmRedeemInteractorImpl newInstance(CertificateRepository certificateRepository) {
    return new ConfirmRedeemInteractorImpl(certificateRepository);
  }
}
