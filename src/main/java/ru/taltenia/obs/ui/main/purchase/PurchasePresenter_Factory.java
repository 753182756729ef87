/*
 * Supplies PurchasePresenter objects, the type that both PurchaseFragment_MembersInjector and
 * PurchaseActivity_MembersInjector inject providers of; get() reads a PurchaseInteractor from its
 * provider and passes it to newInstance.
 */
package ru.taltenia.obs.ui.main.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.purchase.PurchaseInteractor;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final Provider<PurchaseInteractor> interactorProvider;

  public PurchasePresenter_Factory(Provider<PurchaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PurchasePresenter get() {
    // The interactor is read on each call, not when the factory is constructed.
    return newInstance(interactorProvider.get());
  }

  public static PurchasePresenter_Factory create(Provider<PurchaseInteractor> interactorProvider) {
    return new PurchasePresenter_Factory(interactorProvider);
  }

  public static PurchasePresenter newInstance(PurchaseInteractor interactor) {
    return new PurchasePresenter(interactor);
  }
}
