/*
 * Builds a MainPresenter whenever get is called, taking a MainInteractor from the supplied
 * Provider and passing it through the static newInstance to the constructor.
 */
package ru.taltenia.obs.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.MainInteractor;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainInteractor> interactorProvider;

  public MainPresenter_Factory(Provider<MainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainInteractor> interactorProvider) {
    return new MainPresenter_Factory(interactorProvider);
  }

  /** Proxies {@link MainPresenter#MainPresenter(MainInteractor)}. */
  public static MainPresenter newInstance(MainInteractor interactor) {
    // newInstance needs no factory object, so it can also be called directly with an interactor
    // already in hand.
    return new MainPresenter(interactor);
  }
}
