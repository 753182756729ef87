/*
 * Builds RightsCardPresenter for Dagger from a RightsCardInteractor provider. Every get() asks
 * that provider for an interactor at call time and passes it to the constructor, while newInstance
 * accepts an interactor the caller already holds and bypasses the provider.
 */
package ru.taltenia.obs.ui.main.history.rights.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.history.RightsCardInteractor;

public final class RightsCardPresenter_Factory implements Factory<RightsCardPresenter> {
  private final Provider<RightsCardInteractor> interactorProvider;

  public RightsCardPresenter_Factory(Provider<RightsCardInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RightsCardPresenter get() {
    // Nothing is cached here, so whether presenters share one interactor depends entirely on the
    // provider supplied.
    return new RightsCardPresenter(interactorProvider.get());
  }

  public static RightsCardPresenter_Factory create(
      Provider<RightsCardInteractor> interactorProvider) {
    return new RightsCardPresenter_Factory(interactorProvider);
  }

  public static RightsCardPresenter newInstance(RightsCardInteractor interactor) {
    return new RightsCardPresenter(interactor);
  }
}
