/*
 * Produces OtherPresenter instances from an OtherInteractor provider: create stores the provider,
 * get() resolves one interactor per call, and newInstance passes it to the presenter constructor.
 */
package ru.taltenia.obs.ui.main.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.OtherInteractor;

public final class OtherPresenter_Factory implements Factory<OtherPresenter> {
  private final Provider<OtherInteractor> interactorProvider;

  public OtherPresenter_Factory(Provider<OtherInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OtherPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static OtherPresenter_Factory create(Provider<OtherInteractor> interactorProvider) {
    return new OtherPresenter_Factory(interactorProvider);
  }

  /**
   * Direct path for callers that already have an interactor.
   */
  public static OtherPresenter newInstance(OtherInteractor interactor) {
    return new OtherPresenter(interactor);
  }
}
