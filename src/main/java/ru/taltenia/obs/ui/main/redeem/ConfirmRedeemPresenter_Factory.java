/*
 * Produces ConfirmRedeemPresenter objects: get() takes a ConfirmRedeemInteractor from the held
 * provider and passes it to newInstance, which calls the presenter constructor.
 */
package ru.taltenia.obs.ui.main.redeem;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.ConfirmRedeemInteractor;

public final class ConfirmRedeemPresenter_Factory implements Factory<ConfirmRedeemPresenter> {
  /**
   * The interactor is requested only when get() runs, not when create builds this factory.
   */
  private final Provider<ConfirmRedeemInteractor> interactorProvider;

  public ConfirmRedeemPresenter_Factory(
      Provider<ConfirmRedeemInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConfirmRedeemPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ConfirmRedeemPresenter_Factory create(
      Provider<ConfirmRedeemInteractor> interactorProvider) {
    return new ConfirmRedeemPresenter_Factory(interactorProvider);
  }

  public static ConfirmRedeemPresenter newInstance(ConfirmRedeemInteractor interactor) {
    return new ConfirmRedeemPresenter(interactor);
  }
}
