/*
 * Gives an InvoiceCardActivity the Provider of InvoiceCardPresenter stored at construction, so the
 * activity can request presenters later instead of receiving one object.
 */
package ru.taltenia.obs.ui.main.other.invoice.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceCardActivity_MembersInjector implements MembersInjector<InvoiceCardActivity> {
  private final Provider<InvoiceCardPresenter> providerProvider;

  public InvoiceCardActivity_MembersInjector(Provider<InvoiceCardPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<InvoiceCardActivity> create(
      Provider<InvoiceCardPresenter> providerProvider) {
    return new InvoiceCardActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(InvoiceCardActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(InvoiceCardActivity instance,
      Provider<InvoiceCardPresenter> provider) {
    // The field is written directly, so it must be visible within this package; passing null as
    // instance throws NullPointerException, and a second injection replaces the first provider.
    instance.provider = provider;
  }
}
