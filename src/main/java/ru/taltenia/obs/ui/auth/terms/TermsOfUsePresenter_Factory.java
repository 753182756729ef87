/*
 * Builds a TermsOfUsePresenter from a TermsOfUseInteractor: get asks the interactor Provider for a
 * value and passes it to the static newInstance, which calls the presenter's constructor.
 */
package ru.taltenia.obs.ui.auth.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.auth.TermsOfUseInteractor;

public final class TermsOfUsePresenter_Factory implements Factory<TermsOfUsePresenter> {
  private final Provider<TermsOfUseInteractor> interactorProvider;

  public TermsOfUsePresenter_Factory(Provider<TermsOfUseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TermsOfUsePresenter get() {
    // Each call constructs a new presenter, and the interactor is fetched at this moment, not when
    // the factory is created.
    return newInstance(interactorProvider.get());
  }

  public static TermsOfUsePresenter_Factory create(
      Provider<TermsOfUseInteractor> interactorProvider) {
    return new TermsOfUsePresenter_Factory(interactorProvider);
  }

  /** Proxies {@link TermsOfUsePresenter#TermsOfUsePresenter(TermsOfUseInteractor)}. */
  public static TermsOfUsePresenter newInstance(TermsOfUseInteractor interactor) {
    return new TermsOfUsePresenter(interactor);
  }
}
