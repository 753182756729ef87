/*
 * Supplies a CertificateCardActivity with a Provider of CertificateCardPresenter: the injector
 * keeps the provider it was built with and, on injectMembers, assigns it to the activity's
 * provider field through the static injectProvider.
 */
package ru.taltenia.obs.ui.main.home.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateCardActivity_MembersInjector implements MembersInjector<CertificateCardActivity> {
  private final Provider<CertificateCardPresenter> providerProvider;

  public CertificateCardActivity_MembersInjector(
      Provider<CertificateCardPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<CertificateCardActivity> create(
      Provider<CertificateCardPresenter> providerProvider) {
    return new CertificateCardActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(CertificateCardActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(CertificateCardActivity instance,
      Provider<CertificateCardPresenter> providerProvider) {
    // Only the provider is stored; the activity decides when to call get and build a presenter.
    instance.provider = providerProvider;
  }
}
