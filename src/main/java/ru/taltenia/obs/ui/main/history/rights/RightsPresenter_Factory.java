/*
 * Builds RightsPresenter for Dagger from a RightsInteractor provider. Each get() asks that
 * provider for an interactor and passes it to the constructor; newInstance takes an interactor the
 * caller already has and skips the provider.
 */
package ru.taltenia.obs.ui.main.history.rights;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.history.RightsInteractor;

public final class RightsPresenter_Factory implements Factory<RightsPresenter> {
  private final Provider<RightsInteractor> interactorProvider;

  public RightsPresenter_Factory(Provider<RightsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RightsPresenter get() {
    // The interactor is resolved on every call, so sharing between presenters depends on the
    // provider supplied.
    return new RightsPresenter(interactorProvider.get());
  }

  public static RightsPresenter_Factory create(Provider<RightsInteractor> interactorProvider) {
    return new RightsPresenter_Factory(interactorProvider);
  }

  public static RightsPresenter newInstance(RightsInteractor interactor) {
    return new RightsPresenter(interactor);
  }
}
