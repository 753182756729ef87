/*
 * Injects a CertificateRedeemActivity with the Provider of CertificateRedeemPresenter given to its
 * constructor. It places the Provider, not a presenter, in the activity's provider field, so each
 * later get() call by the activity yields a presenter from that Provider.
 */
package ru.taltenia.obs.ui.main.home.card.redeem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateRedeemActivity_MembersInjector implements MembersInjector<CertificateRedeemActivity> {
  private final Provider<CertificateRedeemPresenter> providerProvider;

  public CertificateRedeemActivity_MembersInjector(
      Provider<CertificateRedeemPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<CertificateRedeemActivity> create(
      Provider<CertificateRedeemPresenter> providerProvider) {
    return new CertificateRedeemActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(CertificateRedeemActivity instance) {
    injectProvider(instance, providerProvider);
  }

  /**
   * Assigns without checks, so a null provider is stored as is.
   */
  public static void injectProvider(CertificateRedeemActivity instance,
      Provider<CertificateRedeemPresenter> provider) {
    instance.provider = provider;
  }
}
