/*
 * Gives an InvoiceSelectCertificateActivity the Provider of InvoiceSelectCertificatePresenter
 * stored at construction, so the activity pulls presenters from it when needed instead of
 * receiving a built one.
 */
package ru.taltenia.obs.ui.main.other.invoice.select;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceSelectCertificateActivity_MembersInjector implements MembersInjector<InvoiceSelectCertificateActivity> {
  private final Provider<InvoiceSelectCertificatePresenter> providerProvider;

  public InvoiceSelectCertificateActivity_MembersInjector(
      Provider<InvoiceSelectCertificatePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<InvoiceSelectCertificateActivity> create(
      Provider<InvoiceSelectCertificatePresenter> providerProvider) {
    return new InvoiceSelectCertificateActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(InvoiceSelectCertificateActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(InvoiceSelectCertificateActivity instance,
      Provider<InvoiceSelectCertificatePresenter> provider) {
    // Direct assignment, so the activity's provider field must be accessible from this package;
    // passing a null instance throws NullPointerException, and a repeated call overwrites the
    // provider set before.
    instance.provider = provider;
  }
}
