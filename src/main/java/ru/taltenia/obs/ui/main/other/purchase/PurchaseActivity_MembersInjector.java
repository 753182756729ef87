/*
 * Gives a PurchaseActivity a Provider of PurchasePresenter through its provider field;
 * injectMembers forwards the held provider to the static injectProvider.
 */
package ru.taltenia.obs.ui.main.other.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.taltenia.obs.ui.main.purchase.PurchasePresenter;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  /**
   * The presenter type comes from the ui.main.purchase package, the same one
   * PurchaseFragment_MembersInjector uses.
   */
  private final Provider<PurchasePresenter> providerProvider;

  public PurchaseActivity_MembersInjector(Provider<PurchasePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<PurchasePresenter> providerProvider) {
    return new PurchaseActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(PurchaseActivity instance,
      Provider<PurchasePresenter> provider) {
    // Assigns the Provider itself, not a presenter instance.
    instance.provider = provider;
  }
}
