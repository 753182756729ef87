/*
 * Assembles PurchaseCardInteractorImpl from four dependencies: a CertificateRepository, a
 * DealRepository, a PaymentRepository and a Gson. create and the constructor only store the
 * providers. get() resolves all four in that order and passes them to newInstance, the one call to
 * the interactor constructor.
 */
package ru.taltenia.domain.interactors.main.purchase.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.DealRepository;
import ru.taltenia.domain.repositories.PaymentRepository;

public final class PurchaseCardInteractorImpl_Factory implements Factory<PurchaseCardInteractorImpl> {
  /**
   * Provides the CertificateRepository that becomes the constructor's first argument.
   */
  private final Provider<CertificateRepository> repoProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public PurchaseCardInteractorImpl_Factory(Provider<CertificateRepository> repoProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Gson> gsonProvider) {
    this.repoProvider = repoProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PurchaseCardInteractorImpl get() {
    // If one provider throws, the providers after it in the argument list are never queried and no
    // interactor is built. For example, a failing deal repository provider leaves the payment and
    // Gson providers untouched.
    return newInstance(repoProvider.get(), dealRepositoryProvider.get(),
        paymentRepositoryProvider.get(), gsonProvider.get());
  }

  public static PurchaseCardInteractorImpl_Factory create(Provider<CertificateRepository> repoProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Gson> gsonProvider) {
    return new PurchaseCardInteractorImpl_Factory(repoProvider, dealRepositoryProvider,
        paymentRepositoryProvider, gsonProvider);
  }

  public static PurchaseCardInteractorImpl newInstance(CertificateRepository repo,
      DealRepository dealRepository, PaymentRepository paymentRepository, Gson gson) {
    return new PurchaseCardInteractorImpl(repo, dealRepository, paymentRepository, gson);
  }
}
