/*
 * Gives an InvoiceCreateActivity the Provider of InvoiceCreatePresenter held here, leaving the
 * activity to decide when, and how often, a presenter is obtained.
 */
package ru.taltenia.obs.ui.main.other.invoice.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceCreateActivity_MembersInjector implements MembersInjector<InvoiceCreateActivity> {
  private final Provider<InvoiceCreatePresenter> providerProvider;

  public InvoiceCreateActivity_MembersInjector(Provider<InvoiceCreatePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<InvoiceCreateActivity> create(
      Provider<InvoiceCreatePresenter> providerProvider) {
    return new InvoiceCreateActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(InvoiceCreateActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(InvoiceCreateActivity instance,
      Provider<InvoiceCreatePresenter> provider) {
    // Direct assignment to a field reachable from this package; a null instance throws
    // NullPointerException, and calling again replaces whatever provider was set before.
    instance.provider = provider;
  }
}
