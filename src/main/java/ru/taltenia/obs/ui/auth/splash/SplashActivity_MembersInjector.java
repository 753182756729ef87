/*
 * Stores a Provider of SplashPresenter in a SplashActivity field instead of a ready presenter.
 * Injection therefore creates no presenter; one is obtained only when the activity calls get on
 * the stored provider.
 */
package ru.taltenia.obs.ui.auth.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> providerProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> providerProvider) {
    return new SplashActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider object itself is passed on, not providerProvider.get(), which is what defers
    // creating the presenter.
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(SplashActivity instance,
      Provider<SplashPresenter> provider) {
    instance.provider = provider;
  }
}
