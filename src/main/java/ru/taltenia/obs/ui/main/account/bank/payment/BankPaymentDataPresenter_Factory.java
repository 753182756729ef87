/*
 * Creates BankPaymentDataPresenter objects: the factory holds a BankPaymentDataInteractor
 * Provider, and get resolves it and passes the interactor to newInstance, which calls the
 * presenter's constructor.
 */
package ru.taltenia.obs.ui.main.account.bank.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.account.bank.BankPaymentDataInteractor;

public final class BankPaymentDataPresenter_Factory implements Factory<BankPaymentDataPresenter> {
  private final Provider<BankPaymentDataInteractor> interactorProvider;

  public BankPaymentDataPresenter_Factory(
      Provider<BankPaymentDataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BankPaymentDataPresenter get() {
    // Resolution happens on every call, so the presenter gets whatever interactor the Provider
    // returns at that moment, and an exception from the Provider propagates out of get before any
    // presenter is built.
    return newInstance(interactorProvider.get());
  }

  public static BankPaymentDataPresenter_Factory create(
      Provider<BankPaymentDataInteractor> interactorProvider) {
    return new BankPaymentDataPresenter_Factory(interactorProvider);
  }

  /**
   * Proxies {@link BankPaymentDataPresenter#BankPaymentDataPresenter(BankPaymentDataInteractor)}.
   */
  public static BankPaymentDataPresenter newInstance(
      BankPaymentDataInteractor interactor) {
    return new BankPaymentDataPresenter(interactor);
  }
}
