/*
 * Builds ForRedeemingPresenter objects for Dagger from two providers, one for the interactor and
 * one for preference storage. get() resolves both providers on each call and passes the results to
 * newInstance, which within this class is the one place that calls the presenter constructor.
 */
package ru.taltenia.obs.ui.main.home.spent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.ForRedeemingInteractor;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class ForRedeemingPresenter_Factory implements Factory<ForRedeemingPresenter> {
  private final Provider<ForRedeemingInteractor> interactorProvider;

  private final Provider<PreferenceStorage> prefProvider;

  public ForRedeemingPresenter_Factory(Provider<ForRedeemingInteractor> interactorProvider,
      Provider<PreferenceStorage> prefProvider) {
    this.interactorProvider = interactorProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ForRedeemingPresenter get() {
    // The interactor is fetched before preference storage, matching the constructor's argument
    // order.
    return newInstance(interactorProvider.get(), prefProvider.get());
  }

  public static ForRedeemingPresenter_Factory create(
      Provider<ForRedeemingInteractor> interactorProvider,
      Provider<PreferenceStorage> prefProvider) {
    return new ForRedeemingPresenter_Factory(interactorProvider, prefProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   */
  public static ForRedeemingPresenter newInstance(ForRedeemingInteractor interactor,
      PreferenceStorage pref) {
    return new ForRedeemingPresenter(interactor, pref);
  }
}
