/*
 * Dagger factory that builds a FirebaseRepositoryImpl from a PushApi and preference storage.
 * Providers are captured at construction. Each get() pulls one value from each and passes them to
 * newInstance, which returns a new repository every call.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.PushApi;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
  private final Provider<PushApi> apiProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public FirebaseRepositoryImpl_Factory(
      Provider<PushApi> apiProvider, Provider<PreferenceStorage> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FirebaseRepositoryImpl get() {
    // Provider values are fetched on each call, in the order API then preferences, matching the
    // constructor.
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static FirebaseRepositoryImpl_Factory create(
      Provider<PushApi> apiProvider, Provider<PreferenceStorage> prefsProvider) {
    return new FirebaseRepositoryImpl_Factory(apiProvider, prefsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static FirebaseRepositoryImpl newInstance(PushApi api, PreferenceStorage prefs) {
    return new FirebaseRepositoryImpl(api, prefs);
  }
}
