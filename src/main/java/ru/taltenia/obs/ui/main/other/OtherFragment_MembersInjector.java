/*
 * Sets the provider field of an OtherFragment to the Provider of OtherPresenter held by this
 * injector; injectMembers delegates to the static injectProvider so the same assignment can be
 * done without an injector object.
 */
package ru.taltenia.obs.ui.main.other;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFragment_MembersInjector implements MembersInjector<OtherFragment> {
  private final Provider<OtherPresenter> presenterProvider;

  public OtherFragment_MembersInjector(Provider<OtherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherFragment> create(Provider<OtherPresenter> presenterProvider) {
    return new OtherFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherFragment instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(OtherFragment instance, Provider<OtherPresenter> provider) {
    // The fragment gets presenters from this Provider when it calls get().
    instance.provider = provider;
  }
}
