/*
 * Gives RightsFragment the Provider of its presenter through Dagger members injection. The
 * fragment stores the Provider rather than a presenter, so no RightsPresenter is obtained here;
 * one comes only when the fragment calls get().
 */
package ru.taltenia.obs.ui.main.history.rights;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RightsFragment_MembersInjector implements MembersInjector<RightsFragment> {
  private final Provider<RightsPresenter> presenterProvider;

  public RightsFragment_MembersInjector(Provider<RightsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RightsFragment> create(
      Provider<RightsPresenter> presenterProvider) {
    return new RightsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RightsFragment instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(
      RightsFragment instance, Provider<RightsPresenter> provider) {
    // Writes the field directly; the fragment's provider field must remain reachable from this
    // package.
    instance.provider = provider;
  }
}
