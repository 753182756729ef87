/*
 * Creates SpentPresenter instances from an interactor provider and a preference-storage provider.
 * create wraps the two providers, get() pulls one value from each on every call, and newInstance
 * passes them to the presenter constructor in that order.
 */
package ru.taltenia.obs.ui.main.home.spent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.SpentInteractor;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class SpentPresenter_Factory implements Factory<SpentPresenter> {
  private final Provider<SpentInteractor> interactorProvider;

  private final Provider<PreferenceStorage> prefProvider;

  public SpentPresenter_Factory(Provider<SpentInteractor> interactorProvider,
      Provider<PreferenceStorage> prefProvider) {
    this.interactorProvider = interactorProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SpentPresenter get() {
    return newInstance(interactorProvider.get(), prefProvider.get());
  }

  public static SpentPresenter_Factory create(Provider<SpentInteractor> interactorProvider,
      Provider<PreferenceStorage> prefProvider) {
    return new SpentPresenter_Factory(interactorProvider, prefProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without going through the
   * providers.
   */
  public static SpentPresenter newInstance(SpentInteractor interactor, PreferenceStorage pref) {
    return new SpentPresenter(interactor, pref);
  }
}
