/*
 * Produces InvoiceCreatePresenter objects whose only dependency is an InvoiceCreateInteractor
 * taken from a Provider. get() resolves it and passes it to newInstance, which runs the
 * constructor.
 */
package ru.taltenia.obs.ui.main.other.invoice.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCreateInteractor;

public final class InvoiceCreatePresenter_Factory implements Factory<InvoiceCreatePresenter> {
  private final Provider<InvoiceCreateInteractor> interactorProvider;

  public InvoiceCreatePresenter_Factory(Provider<InvoiceCreateInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceCreatePresenter get() {
    // The interactor provider is queried on every call and newInstance uses new, so each get()
    // returns a separate presenter.
    return newInstance(interactorProvider.get());
  }

  public static InvoiceCreatePresenter_Factory create(
      Provider<InvoiceCreateInteractor> interactorProvider) {
    return new InvoiceCreatePresenter_Factory(interactorProvider);
  }

  public static InvoiceCreatePresenter newInstance(InvoiceCreateInteractor interactor) {
    return new InvoiceCreatePresenter(interactor);
  }
}
