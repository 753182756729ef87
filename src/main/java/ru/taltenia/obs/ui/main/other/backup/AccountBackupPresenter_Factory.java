/*
 * Builds AccountBackupPresenter objects from a BackupAccountInteractor provider. Each get() call
 * resolves the provider once and hands the interactor to newInstance, which calls the presenter
 * constructor; create only wraps the provider.
 */
package ru.taltenia.obs.ui.main.other.backup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor;

public final class AccountBackupPresenter_Factory implements Factory<AccountBackupPresenter> {
  private final Provider<BackupAccountInteractor> interactorProvider;

  public AccountBackupPresenter_Factory(Provider<BackupAccountInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountBackupPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static AccountBackupPresenter_Factory create(
      Provider<BackupAccountInteractor> interactorProvider) {
    return new AccountBackupPresenter_Factory(interactorProvider);
  }

  /**
   * Static so a presenter can be built from an interactor without creating a factory.
   */
  public static AccountBackupPresenter newInstance(BackupAccountInteractor interactor) {
    return new AccountBackupPresenter(interactor);
  }
}
