/*
 * Dagger factory that builds a DealRepositoryImpl from a deal API, a date provider and preference
 * storage. The providers are stored once. Each get() asks every provider for a value and passes
 * them to newInstance, which returns a new repository on each call and keeps no reference to it.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.DealApi;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class DealRepositoryImpl_Factory implements Factory<DealRepositoryImpl> {
  private final Provider<DealApi> apiProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public DealRepositoryImpl_Factory(
      Provider<DealApi> apiProvider,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.apiProvider = apiProvider;
    this.dateProvider = dateProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DealRepositoryImpl get() {
    // Order is API, date provider, preferences, matching DealRepositoryImpl's constructor. This
    // differs from the Auth and Email factories, which place preferences second.
    return newInstance(apiProvider.get(), dateProvider.get(), prefsProvider.get());
  }

  public static DealRepositoryImpl_Factory create(
      Provider<DealApi> apiProvider,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new DealRepositoryImpl_Factory(apiProvider, dateProvider, prefsProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds.
   */
  public static DealRepositoryImpl newInstance(
      DealApi api, DateProvider dateProvider, PreferenceStorage prefs) {
    return new DealRepositoryImpl(api, dateProvider, prefs);
  }
}
