/*
 * Injects a RestoreFromBackupActivity with a Provider of RestoreFromBackupPresenter: create or the
 * constructor keeps the provider, and injectMembers hands it to the static injectProvider, which
 * writes it into the activity's provider field.
 */
package ru.taltenia.obs.ui.main.other.restore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreFromBackupActivity_MembersInjector implements
    MembersInjector<RestoreFromBackupActivity> {
  private final Provider<RestoreFromBackupPresenter> providerProvider;

  public RestoreFromBackupActivity_MembersInjector(
      Provider<RestoreFromBackupPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<RestoreFromBackupActivity> create(
      Provider<RestoreFromBackupPresenter> providerProvider) {
    return new RestoreFromBackupActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(RestoreFromBackupActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(RestoreFromBackupActivity instance,
      Provider<RestoreFromBackupPresenter> provider) {
    // Only the Provider is stored, so no presenter is built during injection.
    instance.provider = provider;
  }
}
