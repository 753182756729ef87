/*
 * Supplies AccountPresenter objects: create wraps an AccountInteractor Provider, and each get
 * pulls one interactor from it and hands it to newInstance, which runs the presenter's
 * constructor.
 */
package ru.taltenia.obs.ui.main.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.account.AccountInteractor;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * Only dependency, and its get is not called until a presenter is requested.
   */
  private final Provider<AccountInteractor> interactorProvider;

  public AccountPresenter_Factory(Provider<AccountInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<AccountInteractor> interactorProvider) {
    return new AccountPresenter_Factory(interactorProvider);
  }

  /** Proxies {@link AccountPresenter#AccountPresenter(AccountInteractor)}. */
  public static AccountPresenter newInstance(AccountInteractor interactor) {
    return new AccountPresenter(interactor);
  }
}
