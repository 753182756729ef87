/*
 * Dagger factory that builds an AuthRepositoryImpl from an auth API, preference storage and a date
 * provider. The three providers are captured once, through the constructor or create(). Every
 * get() then pulls a value from each and passes them to newInstance, which calls the repository
 * constructor directly.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.AuthApi;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProvider;

  public AuthRepositoryImpl_Factory(
      Provider<AuthApi> apiProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<DateProvider> dateProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Providers are read in constructor-argument order: API, preferences, dates. Whether each
    // returns a fresh or shared object is decided by the provider, not here.
    return newInstance(apiProvider.get(), prefsProvider.get(), dateProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthApi> apiProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<DateProvider> dateProvider) {
    return new AuthRepositoryImpl_Factory(apiProvider, prefsProvider, dateProvider);
  }

  /**
   * Builds the repository from ready dependencies, bypassing providers, for callers that already
   * hold them.
   */
  public static AuthRepositoryImpl newInstance(
      AuthApi api, PreferenceStorage prefs, DateProvider dateProvider) {
    return new AuthRepositoryImpl(api, prefs, dateProvider);
  }
}
