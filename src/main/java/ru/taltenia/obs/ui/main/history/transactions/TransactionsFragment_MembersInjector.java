/*
 * Stores one Provider of TransactionsPresenter and writes it into a TransactionsFragment's
 * provider field, so the fragment can obtain presenters on demand rather than receiving one.
 */
package ru.taltenia.obs.ui.main.history.transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<TransactionsPresenter> providerProvider;

  public TransactionsFragment_MembersInjector(Provider<TransactionsPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<TransactionsFragment> create(
      Provider<TransactionsPresenter> providerProvider) {
    return new TransactionsFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(TransactionsFragment instance,
      Provider<TransactionsPresenter> providerProvider) {
    // Assigns the Provider itself without calling get, so no presenter or its dependencies are
    // built during injection.
    instance.provider = providerProvider;
  }
}
