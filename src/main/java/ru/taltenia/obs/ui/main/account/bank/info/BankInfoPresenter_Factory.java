/*
 * Builds a BankInfoPresenter from a BankInfoInteractor: create stores the interactor Provider, and
 * get resolves it and forwards the result to newInstance, which invokes the presenter's
 * constructor.
 */
package ru.taltenia.obs.ui.main.account.bank.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.account.bank.BankInfoInteractor;

public final class BankInfoPresenter_Factory implements Factory<BankInfoPresenter> {
  private final Provider<BankInfoInteractor> interactorProvider;

  public BankInfoPresenter_Factory(Provider<BankInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BankInfoPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BankInfoPresenter_Factory create(
      Provider<BankInfoInteractor> interactorProvider) {
    return new BankInfoPresenter_Factory(interactorProvider);
  }

  /** Proxies {@link BankInfoPresenter#BankInfoPresenter(BankInfoInteractor)}. */
  public static BankInfoPresenter newInstance(BankInfoInteractor interactor) {
    // Static and free of factory state, so it can build a presenter from an interactor obtained
    // elsewhere, and each call returns a new object.
    return new BankInfoPresenter(interactor);
  }
}
