/*
 * Gives a PurchaseCardActivity its Provider of PurchaseCardPresenter: injectMembers passes the
 * provider held since create or the constructor to the static injectProvider, which sets the
 * activity's provider field.
 */
package ru.taltenia.obs.ui.main.purchase.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseCardActivity_MembersInjector implements
    MembersInjector<PurchaseCardActivity> {
  private final Provider<PurchaseCardPresenter> providerProvider;

  public PurchaseCardActivity_MembersInjector(
      Provider<PurchaseCardPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PurchaseCardActivity> create(
      Provider<PurchaseCardPresenter> providerProvider) {
    return new PurchaseCardActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PurchaseCardActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(PurchaseCardActivity instance,
      Provider<PurchaseCardPresenter> provider) {
    // A later call replaces the earlier provider; no presenter is created here.
    instance.provider = provider;
  }
}
