/*
 * Injects a ConfirmRedeemActivity with a Provider of ConfirmRedeemPresenter; injectMembers
 * forwards the provider kept by create or the constructor to the static injectProvider, which
 * assigns the activity's provider field.
 */
package ru.taltenia.obs.ui.main.redeem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRedeemActivity_MembersInjector implements
    MembersInjector<ConfirmRedeemActivity> {
  private final Provider<ConfirmRedeemPresenter> providerProvider;

  public ConfirmRedeemActivity_MembersInjector(
      Provider<ConfirmRedeemPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ConfirmRedeemActivity> create(
      Provider<ConfirmRedeemPresenter> providerProvider) {
    return new ConfirmRedeemActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ConfirmRedeemActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(ConfirmRedeemActivity instance,
      Provider<ConfirmRedeemPresenter> provider) {
    // Stores the Provider, leaving the activity to decide when to build a presenter.
    instance.provider = provider;
  }
}
