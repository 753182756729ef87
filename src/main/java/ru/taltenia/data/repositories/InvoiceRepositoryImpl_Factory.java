/*
 * Dagger factory that builds an InvoiceRepositoryImpl from an invoice API and preference storage.
 * The providers are stored once. Each get() reads both and passes them to newInstance, which
 * constructs a new repository every time without caching.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.InvoiceApi;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class InvoiceRepositoryImpl_Factory implements Factory<InvoiceRepositoryImpl> {
  private final Provider<InvoiceApi> apiProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public InvoiceRepositoryImpl_Factory(
      Provider<InvoiceApi> apiProvider, Provider<PreferenceStorage> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InvoiceRepositoryImpl get() {
    // Order is API then preferences, the order InvoiceRepositoryImpl's constructor takes.
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static InvoiceRepositoryImpl_Factory create(
      Provider<InvoiceApi> apiProvider, Provider<PreferenceStorage> prefsProvider) {
    return new InvoiceRepositoryImpl_Factory(apiProvider, prefsProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies, bypassing providers.
   */
  public static InvoiceRepositoryImpl newInstance(InvoiceApi api, PreferenceStorage prefs) {
    return new InvoiceRepositoryImpl(api, prefs);
  }
}
