/*
 * Sets a BankContactDataActivity's provider field to the BankContactDataPresenter Provider given
 * to create or the constructor, leaving presenter construction to the activity's own later calls
 * to get.
 */
package ru.taltenia.obs.ui.main.account.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankContactDataActivity_MembersInjector implements MembersInjector<BankContactDataActivity> {
  private final Provider<BankContactDataPresenter> providerProvider;

  public BankContactDataActivity_MembersInjector(Provider<BankContactDataPresenter> providerProvider) {
    // The one Provider, stored as given, serves every activity this injector handles.
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<BankContactDataActivity> create(
      Provider<BankContactDataPresenter> providerProvider) {
    return new BankContactDataActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(BankContactDataActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(
      BankContactDataActivity instance, Provider<BankContactDataPresenter> providerProvider) {
    instance.provider = providerProvider;
  }
}
