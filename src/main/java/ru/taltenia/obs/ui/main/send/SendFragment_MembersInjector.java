/*
 * Writes a Provider of SendPresenter into a SendFragment's provider field; injectMembers passes
 * the stored provider to the static injectProvider, which can also be called directly with another
 * provider.
 */
package ru.taltenia.obs.ui.main.send;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFragment_MembersInjector implements MembersInjector<SendFragment> {
  private final Provider<SendPresenter> providerProvider;

  public SendFragment_MembersInjector(Provider<SendPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<SendFragment> create(Provider<SendPresenter> providerProvider) {
    return new SendFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(SendFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(SendFragment instance, Provider<SendPresenter> provider) {
    // Only the Provider is stored; no presenter is built here.
    instance.provider = provider;
  }
}
