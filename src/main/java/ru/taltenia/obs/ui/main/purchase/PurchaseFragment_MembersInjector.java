/*
 * Writes a Provider of PurchasePresenter into a PurchaseFragment's provider field; injectMembers
 * forwards the provider kept since construction to the static injectProvider.
 */
package ru.taltenia.obs.ui.main.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<PurchasePresenter> providerProvider;

  public PurchaseFragment_MembersInjector(Provider<PurchasePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<PurchasePresenter> providerProvider) {
    return new PurchaseFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(PurchaseFragment instance,
      Provider<PurchasePresenter> provider) {
    // The fragment receives the Provider itself and must call get() to obtain a presenter.
    instance.provider = provider;
  }
}
