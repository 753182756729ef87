/*
 * Dagger factory that builds an EmailRepositoryImpl from an email API, preference storage and a
 * date provider. The three providers are captured in the constructor or create(). Every get()
 * pulls one value from each and passes them to newInstance, which constructs and returns a new
 * repository with no caching.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.EmailApi;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class EmailRepositoryImpl_Factory implements Factory<EmailRepositoryImpl> {
  private final Provider<EmailApi> apiProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProvider;

  public EmailRepositoryImpl_Factory(
      Provider<EmailApi> apiProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<DateProvider> dateProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public EmailRepositoryImpl get() {
    // Arguments go in as API, preferences, date provider, the order of EmailRepositoryImpl's
    // constructor. Reordering the providers here would fail to compile only because their types
    // differ.
    return newInstance(apiProvider.get(), prefsProvider.get(), dateProvider.get());
  }

  public static EmailRepositoryImpl_Factory create(
      Provider<EmailApi> apiProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<DateProvider> dateProvider) {
    return new EmailRepositoryImpl_Factory(apiProvider, prefsProvider, dateProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, skipping the providers.
   */
  public static EmailRepositoryImpl newInstance(
      EmailApi api, PreferenceStorage prefs, DateProvider dateProvider) {
    return new EmailRepositoryImpl(api, prefs, dateProvider);
  }
}
