/*
 * Injects a BankInfoActivity by assigning it the BankInfoPresenter Provider, not a presenter, so
 * calling injectMembers again simply overwrites the field with the same Provider.
 */
package ru.taltenia.obs.ui.main.account.bank.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfoActivity_MembersInjector implements MembersInjector<BankInfoActivity> {
  private final Provider<BankInfoPresenter> providerProvider;

  public BankInfoActivity_MembersInjector(Provider<BankInfoPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<BankInfoActivity> create(
      Provider<BankInfoPresenter> providerProvider) {
    return new BankInfoActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(BankInfoActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(
      BankInfoActivity instance, Provider<BankInfoPresenter> providerProvider) {
    // The activity receives the Provider and may call get any number of times, and that Provider
    // resolves each call.
    instance.provider = providerProvider;
  }
}
