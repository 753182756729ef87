/*
 * Produces BankContactDataPresenter objects backed by a BankDataInteractor: get fetches the
 * interactor from its Provider and newInstance passes it to the constructor, so each get yields a
 * separate presenter.
 */
package ru.taltenia.obs.ui.main.account.bank;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.account.bank.BankDataInteractor;

public final class BankContactDataPresenter_Factory implements Factory<BankContactDataPresenter> {
  private final Provider<BankDataInteractor> interactorProvider;

  public BankContactDataPresenter_Factory(Provider<BankDataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BankContactDataPresenter get() {
    // The interactor is requested on each call, so a Provider that returns new objects gives each
    // presenter its own interactor.
    return newInstance(interactorProvider.get());
  }

  public static BankContactDataPresenter_Factory create(
      Provider<BankDataInteractor> interactorProvider) {
    return new BankContactDataPresenter_Factory(interactorProvider);
  }

  /**
   * Proxies {@link BankContactDataPresenter#BankContactDataPresenter(BankDataInteractor)}.
   */
  public static BankContactDataPresenter newInstance(
      BankDataInteractor interactor) {
    return new BankContactDataPresenter(interactor);
  }
}
