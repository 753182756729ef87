/*
 * Gives an InvoicePaymentActivity the Provider of InvoicePaymentPresenter kept in this injector,
 * not a presenter, so the activity controls when presenters are created or fetched.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicePaymentActivity_MembersInjector implements MembersInjector<InvoicePaymentActivity> {
  private final Provider<InvoicePaymentPresenter> providerProvider;

  public InvoicePaymentActivity_MembersInjector(
      Provider<InvoicePaymentPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<InvoicePaymentActivity> create(
      Provider<InvoicePaymentPresenter> providerProvider) {
    return new InvoicePaymentActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(InvoicePaymentActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(InvoicePaymentActivity instance,
      Provider<InvoicePaymentPresenter> provider) {
    // Writes the field directly, so it must be reachable within this package; a null instance
    // throws NullPointerException, and injecting twice leaves only the last provider in place.
    instance.provider = provider;
  }
}
