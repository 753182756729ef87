/*
 * Assigns to an AccountBackupActivity the Provider of AccountBackupPresenter held since
 * construction. injectMembers forwards to the static injectProvider, which only writes the
 * activity's provider field, leaving presenter creation to the activity's own get() calls on that
 * Provider.
 */
package ru.taltenia.obs.ui.main.other.backup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBackupActivity_MembersInjector implements MembersInjector<AccountBackupActivity> {
  private final Provider<AccountBackupPresenter> presenterProvider;

  public AccountBackupActivity_MembersInjector(
      Provider<AccountBackupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBackupActivity> create(
      Provider<AccountBackupPresenter> presenterProvider) {
    // Same result as calling the public constructor.
    return new AccountBackupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBackupActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(AccountBackupActivity instance,
      Provider<AccountBackupPresenter> provider) {
    instance.provider = provider;
  }
}
