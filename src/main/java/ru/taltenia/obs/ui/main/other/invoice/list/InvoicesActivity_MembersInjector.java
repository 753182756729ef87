/*
 * Gives an InvoicesActivity the stored Provider of InvoicesPresenter, so the activity obtains
 * presenters from it on demand rather than getting one fixed object.
 */
package ru.taltenia.obs.ui.main.other.invoice.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesActivity_MembersInjector implements MembersInjector<InvoicesActivity> {
  private final Provider<InvoicesPresenter> providerProvider;

  public InvoicesActivity_MembersInjector(Provider<InvoicesPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<InvoicesActivity> create(
      Provider<InvoicesPresenter> providerProvider) {
    return new InvoicesActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(InvoicesActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(InvoicesActivity instance,
      Provider<InvoicesPresenter> provider) {
    // A plain field write: the field must be visible from this package, a null instance throws
    // NullPointerException, and a repeat call overwrites the earlier provider.
    instance.provider = provider;
  }
}
