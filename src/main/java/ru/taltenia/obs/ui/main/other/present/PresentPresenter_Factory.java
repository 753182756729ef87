/*
 * Builds PresentPresenter objects: get() takes a PresentInteractor from the held provider and
 * passes it to newInstance, which calls the presenter constructor.
 */
package ru.taltenia.obs.ui.main.other.present;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.present.PresentInteractor;

public final class PresentPresenter_Factory implements Factory<PresentPresenter> {
  private final Provider<PresentInteractor> interactorProvider;

  public PresentPresenter_Factory(Provider<PresentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PresentPresenter get() {
    // create only wraps the provider, so the interactor is requested anew on every get() call.
    return newInstance(interactorProvider.get());
  }

  public static PresentPresenter_Factory create(Provider<PresentInteractor> interactorProvider) {
    return new PresentPresenter_Factory(interactorProvider);
  }

  public static PresentPresenter newInstance(PresentInteractor interactor) {
    return new PresentPresenter(interactor);
  }
}
