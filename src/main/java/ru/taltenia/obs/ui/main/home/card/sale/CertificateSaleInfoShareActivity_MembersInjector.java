/*
 * Hands a CertificateSaleInfoShareActivity the Provider of CertificateSaleInfoSharePresenter
 * supplied at construction, writing that Provider into the activity's provider field. No presenter
 * is made here; one is made only when the activity later calls get() on the Provider.
 */
package ru.taltenia.obs.ui.main.home.card.sale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateSaleInfoShareActivity_MembersInjector implements MembersInjector<CertificateSaleInfoShareActivity> {
  private final Provider<CertificateSaleInfoSharePresenter> providerProvider;

  public CertificateSaleInfoShareActivity_MembersInjector(
      Provider<CertificateSaleInfoSharePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<CertificateSaleInfoShareActivity> create(
      Provider<CertificateSaleInfoSharePresenter> providerProvider) {
    return new CertificateSaleInfoShareActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(CertificateSaleInfoShareActivity instance) {
    injectProvider(instance, providerProvider);
  }

  /**
   * Plain field assignment, so injecting the same activity twice simply replaces the earlier
   * provider.
   */
  public static void injectProvider(CertificateSaleInfoShareActivity instance,
      Provider<CertificateSaleInfoSharePresenter> provider) {
    instance.provider = provider;
  }
}
