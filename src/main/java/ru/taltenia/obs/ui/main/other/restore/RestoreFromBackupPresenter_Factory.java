/*
 * Creates RestoreFromBackupPresenter objects: get() takes a BackupAccountInteractor from the held
 * provider and hands it to newInstance, which runs the presenter constructor.
 */
package ru.taltenia.obs.ui.main.other.restore;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor;

public final class RestoreFromBackupPresenter_Factory implements
    Factory<RestoreFromBackupPresenter> {
  /**
   * The presenter is wired to the interactor from the domain's backup package, not a
   * restore-specific one.
   */
  private final Provider<BackupAccountInteractor> interactorProvider;

  public RestoreFromBackupPresenter_Factory(
      Provider<BackupAccountInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RestoreFromBackupPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static RestoreFromBackupPresenter_Factory create(
      Provider<BackupAccountInteractor> interactorProvider) {
    return new RestoreFromBackupPresenter_Factory(interactorProvider);
  }

  public static RestoreFromBackupPresenter newInstance(BackupAccountInteractor interactor) {
    // Can also be called directly with an interactor, bypassing the provider.
    return new RestoreFromBackupPresenter(interactor);
  }
}
