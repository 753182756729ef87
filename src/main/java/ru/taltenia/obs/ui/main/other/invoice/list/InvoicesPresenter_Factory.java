/*
 * Builds InvoicesPresenter objects from an InvoicesInteractor supplied by a Provider. get()
 * resolves the interactor and hands it to newInstance, which calls the constructor.
 */
package ru.taltenia.obs.ui.main.other.invoice.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.invoice.InvoicesInteractor;

public final class InvoicesPresenter_Factory implements Factory<InvoicesPresenter> {
  private final Provider<InvoicesInteractor> interactorProvider;

  public InvoicesPresenter_Factory(Provider<InvoicesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoicesPresenter get() {
    // Each call asks the provider again and constructs with new, so every get() result is a
    // distinct presenter; interactor sharing depends on the provider.
    return newInstance(interactorProvider.get());
  }

  public static InvoicesPresenter_Factory create(Provider<InvoicesInteractor> interactorProvider) {
    return new InvoicesPresenter_Factory(interactorProvider);
  }

  public static InvoicesPresenter newInstance(InvoicesInteractor interactor) {
    return new InvoicesPresenter(interactor);
  }
}
