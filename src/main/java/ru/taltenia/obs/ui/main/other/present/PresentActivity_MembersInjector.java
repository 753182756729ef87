/*
 * Sets the provider field of a PresentActivity to a Provider of PresentPresenter, so the activity
 * gets its presenter on demand; injectMembers passes the stored provider to the static
 * injectProvider, which does the assignment.
 */
package ru.taltenia.obs.ui.main.other.present;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentActivity_MembersInjector implements MembersInjector<PresentActivity> {
  private final Provider<PresentPresenter> providerProvider;

  public PresentActivity_MembersInjector(Provider<PresentPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PresentActivity> create(
      Provider<PresentPresenter> providerProvider) {
    return new PresentActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PresentActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(PresentActivity instance,
      Provider<PresentPresenter> provider) {
    // Overwrites any provider already set on the activity.
    instance.provider = provider;
  }
}
