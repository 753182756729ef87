/*
 * Gives RightsCardActivity the Provider of its presenter through Dagger members injection. The
 * activity keeps the Provider itself, so injection obtains no RightsCardPresenter; a presenter is
 * obtained only when the activity later calls get().
 */
package ru.taltenia.obs.ui.main.history.rights.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RightsCardActivity_MembersInjector implements MembersInjector<RightsCardActivity> {
  private final Provider<RightsCardPresenter> presenterProvider;

  public RightsCardActivity_MembersInjector(Provider<RightsCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RightsCardActivity> create(
      Provider<RightsCardPresenter> presenterProvider) {
    return new RightsCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RightsCardActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(
      RightsCardActivity instance, Provider<RightsCardPresenter> provider) {
    // Direct field write; the activity's provider field must stay visible inside this package.
    instance.provider = provider;
  }
}
