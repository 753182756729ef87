/*
 * Builds AgentPresenter instances from a Provider of AgentInteractor; create and the constructor
 * store that provider, and get resolves it and passes the interactor to newInstance.
 */
package ru.taltenia.obs.ui.main.home.card.agent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.AgentInteractor;

public final class AgentPresenter_Factory implements Factory<AgentPresenter> {
  private final Provider<AgentInteractor> interactorProvider;

  public AgentPresenter_Factory(Provider<AgentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AgentPresenter get() {
    // A new presenter is built on every call, using whichever interactor the provider returns at
    // that moment.
    return newInstance(interactorProvider.get());
  }

  public static AgentPresenter_Factory create(Provider<AgentInteractor> interactorProvider) {
    return new AgentPresenter_Factory(interactorProvider);
  }

  public static AgentPresenter newInstance(AgentInteractor interactor) {
    return new AgentPresenter(interactor);
  }
}
