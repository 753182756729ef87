/*
 * Builds HistoryPresenter for Dagger from a HistoryInteractor provider. Each get() asks that
 * provider for an interactor at the moment of the call and passes it to the constructor;
 * newInstance instead takes an interactor the caller already holds.
 */
package ru.taltenia.obs.ui.main.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.history.HistoryInteractor;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<HistoryInteractor> interactorProvider;

  public HistoryPresenter_Factory(Provider<HistoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Resolves the interactor on every call, so whether presenters share one depends on the
    // provider supplied.
    return new HistoryPresenter(interactorProvider.get());
  }

  public static HistoryPresenter_Factory create(Provider<HistoryInteractor> interactorProvider) {
    return new HistoryPresenter_Factory(interactorProvider);
  }

  public static HistoryPresenter newInstance(HistoryInteractor interactor) {
    return new HistoryPresenter(interactor);
  }
}
