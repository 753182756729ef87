/*
 * Dagger factory that builds an EmployeeRepositoryImpl from an employee API and preference
 * storage. Both providers are stored once. Each get() reads them and calls newInstance, which
 * returns a new repository every time.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.EmployeeApi;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class EmployeeRepositoryImpl_Factory implements Factory<EmployeeRepositoryImpl> {
  private final Provider<EmployeeApi> apiProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public EmployeeRepositoryImpl_Factory(
      Provider<EmployeeApi> apiProvider, Provider<PreferenceStorage> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EmployeeRepositoryImpl get() {
    // Both providers are read on every call, so the repository gets whatever instance each
    // provider hands out at that moment.
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static EmployeeRepositoryImpl_Factory create(
      Provider<EmployeeApi> apiProvider, Provider<PreferenceStorage> prefsProvider) {
    return new EmployeeRepositoryImpl_Factory(apiProvider, prefsProvider);
  }

  /**
   * Builds the repository from a ready API and storage without providers.
   */
  public static EmployeeRepositoryImpl newInstance(EmployeeApi api, PreferenceStorage prefs) {
    return new EmployeeRepositoryImpl(api, prefs);
  }
}
