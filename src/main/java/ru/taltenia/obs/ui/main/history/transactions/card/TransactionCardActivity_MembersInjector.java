/*
 * Injects a TransactionCardActivity by writing a stored Provider of TransactionCardPresenter into
 * the activity's provider field; injectMembers delegates to the static injectProvider, which can
 * also be called with any instance and provider.
 */
package ru.taltenia.obs.ui.main.history.transactions.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionCardActivity_MembersInjector implements MembersInjector<TransactionCardActivity> {
  private final Provider<TransactionCardPresenter> providerProvider;

  public TransactionCardActivity_MembersInjector(Provider<TransactionCardPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<TransactionCardActivity> create(
      Provider<TransactionCardPresenter> providerProvider) {
    return new TransactionCardActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(TransactionCardActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(TransactionCardActivity instance,
      Provider<TransactionCardPresenter> providerProvider) {
    // Replaces whatever the field held before; the presenter is only created later, when the
    // activity calls get.
    instance.provider = providerProvider;
  }
}
