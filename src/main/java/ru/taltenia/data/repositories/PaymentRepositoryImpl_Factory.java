/*
 * Dagger factory that builds PaymentRepositoryImpl from a PaymentApi provider and a
 * PreferenceStorage provider. Every get asks both providers again and returns a new instance, so
 * keeping one shared repository is up to the component.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.PaymentApi;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentApi> apiProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentApi> apiProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<PaymentApi> apiProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new PaymentRepositoryImpl_Factory(apiProvider, prefsProvider);
  }

  /**
   * Builds the repository straight from ready values, without the providers.
   */
  public static PaymentRepositoryImpl newInstance(PaymentApi api, PreferenceStorage prefs) {
    return new PaymentRepositoryImpl(api, prefs);
  }
}
