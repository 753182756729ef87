/*
 * Sets a HomeFragment's provider field to a stored Provider of HomePresenter, either through
 * injectMembers or directly through the static injectProvider, leaving construction of the
 * presenter to the fragment.
 */
package ru.taltenia.obs.ui.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> providerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> providerProvider) {
    return new HomeFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(HomeFragment instance,
      Provider<HomePresenter> providerProvider) {
    // The field is assigned directly from this class, so it cannot be private.
    instance.provider = providerProvider;
  }
}
