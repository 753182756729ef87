/*
 * Hands a SpentActivity the Provider of SpentPresenter it was constructed with: injectMembers
 * forwards to the static injectProvider, which writes the Provider into the activity's provider
 * field.
 */
package ru.taltenia.obs.ui.main.home.spent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpentActivity_MembersInjector implements MembersInjector<SpentActivity> {
  private final Provider<SpentPresenter> presenterProvider;

  public SpentActivity_MembersInjector(Provider<SpentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpentActivity> create(Provider<SpentPresenter> presenterProvider) {
    return new SpentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpentActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(SpentActivity instance,
      Provider<SpentPresenter> provider) {
    // No presenter is built here; the activity calls get() on this Provider later.
    instance.provider = provider;
  }
}
