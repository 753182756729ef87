/*
 * Dagger factory that builds a ConfigRepositoryImpl from an Android Context, a ConfigApi and
 * preference storage. The providers are captured at construction. Each get() pulls one value from
 * each of them and passes the three values to newInstance, which calls the repository constructor
 * and returns a new instance every time.
 */
package ru.taltenia.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.ConfigApi;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigApi> restApiProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public ConfigRepositoryImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigApi> restApiProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Order is context, API, preferences, the same order newInstance and the repository
    // constructor expect.
    return newInstance(contextProvider.get(), restApiProvider.get(), prefsProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigApi> restApiProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new ConfigRepositoryImpl_Factory(contextProvider, restApiProvider, prefsProvider);
  }

  /**
   * For callers that already hold the Context, API and storage and need no providers.
   */
  public static ConfigRepositoryImpl newInstance(
      Context context, ConfigApi restApi, PreferenceStorage prefs) {
    return new ConfigRepositoryImpl(context, restApi, prefs);
  }
}
