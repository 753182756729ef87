/*
 * Dagger factory that builds a BankRepositoryImpl from a bank API, a date provider and preference
 * storage. Providers are stored at construction. Each get() fetches one value from every provider
 * and hands them to newInstance, which returns a new repository on every call.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.BankApi;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class BankRepositoryImpl_Factory implements Factory<BankRepositoryImpl> {
  private final Provider<BankApi> apiProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public BankRepositoryImpl_Factory(
      Provider<BankApi> apiProvider,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.apiProvider = apiProvider;
    this.dateProvider = dateProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BankRepositoryImpl get() {
    // The argument order here is API, date provider, preferences, matching BankRepositoryImpl's
    // constructor. It differs from the auth factory's order, so keep it in step with the
    // constructor if that changes.
    return newInstance(apiProvider.get(), dateProvider.get(), prefsProvider.get());
  }

  public static BankRepositoryImpl_Factory create(
      Provider<BankApi> apiProvider,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new BankRepositoryImpl_Factory(apiProvider, dateProvider, prefsProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static BankRepositoryImpl newInstance(
      BankApi api, DateProvider dateProvider, PreferenceStorage prefs) {
    return new BankRepositoryImpl(api, dateProvider, prefs);
  }
}
