/*
 * Injects an AgentActivity by assigning the Provider of AgentPresenter held by this injector to
 * the activity's provider field; injectMembers and the static injectProvider perform the same
 * assignment.
 */
package ru.taltenia.obs.ui.main.home.card.agent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentActivity_MembersInjector implements MembersInjector<AgentActivity> {
  private final Provider<AgentPresenter> providerProvider;

  public AgentActivity_MembersInjector(Provider<AgentPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AgentActivity> create(Provider<AgentPresenter> providerProvider) {
    return new AgentActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AgentActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(AgentActivity instance,
      Provider<AgentPresenter> providerProvider) {
    // No presenter is built here; the activity calls get when it needs one.
    instance.provider = providerProvider;
  }
}
