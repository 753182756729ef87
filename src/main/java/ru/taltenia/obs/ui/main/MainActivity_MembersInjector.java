/*
 * Gives a MainActivity its presenter Provider by storing the Provider itself in the activity's
 * provider field, so presenters are built only when the activity calls get.
 */
package ru.taltenia.obs.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> providerProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> providerProvider) {
    return new MainActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(
      MainActivity instance, Provider<MainPresenter> providerProvider) {
    // The field is assigned from another class, so it cannot be private, and the static form
    // allows injection without an injector object.
    instance.provider = providerProvider;
  }
}
