/*
 * Injects an AccountFragment by setting its provider field to the AccountPresenter Provider held
 * here, and no presenter is created during injection.
 */
package ru.taltenia.obs.ui.main.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> providerProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> providerProvider) {
    return new AccountFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Routed through the public static injectProvider, so injecting through this object or calling
    // the static method directly sets the field the same way.
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(
      AccountFragment instance, Provider<AccountPresenter> providerProvider) {
    instance.provider = providerProvider;
  }
}
