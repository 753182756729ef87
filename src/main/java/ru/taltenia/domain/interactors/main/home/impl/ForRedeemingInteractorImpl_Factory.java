/*
 * Creates ForRedeemingInteractorImpl objects, supplying the single CertificateRepository they need
 * from a stored provider.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;

public final class ForRedeemingInteractorImpl_Factory implements Factory<ForRedeemingInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public ForRedeemingInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public ForRedeemingInteractorImpl get() {
    // The repository is requested each time and the interactor is built fresh, so two calls yield
    // two separate ForRedeemingInteractorImpl objects.
    return newInstance(certificateRepositoryProvider.get());
  }

  public static ForRedeemingInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider) {
    return new ForRedeemingInteractorImpl_Factory(certificateRepositoryProvider);
  }

  public static ForRedeemingInteractorImpl newInstance(CertificateRepository certificateRepository) {
    // Lets callers that already hold a CertificateRepository build the interactor directly.
    return new ForRedeemingInteractorImpl(certificateRepository);
  }
}
