/*
 * Hands a TermsOfUseActivity the Provider of its presenter: injectMembers delegates to the static
 * injectProvider, which stores the Provider itself rather than a built presenter, so the activity
 * decides when to call get.
 */
package ru.taltenia.obs.ui.auth.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfUseActivity_MembersInjector implements MembersInjector<TermsOfUseActivity> {
  /**
   * Kept for the injector's lifetime and reused for every activity it injects.
   */
  private final Provider<TermsOfUsePresenter> providerProvider;

  public TermsOfUseActivity_MembersInjector(Provider<TermsOfUsePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<TermsOfUseActivity> create(
      Provider<TermsOfUsePresenter> providerProvider) {
    return new TermsOfUseActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(TermsOfUseActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(
      TermsOfUseActivity instance, Provider<TermsOfUsePresenter> providerProvider) {
    instance.provider = providerProvider;
  }
}
