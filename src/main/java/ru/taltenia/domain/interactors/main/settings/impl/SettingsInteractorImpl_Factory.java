/*
 * Builds SettingsInteractorImpl from an Android Context, a ConfigRepository, an AppDatabase and a
 * PreferenceStorage. create captures the providers, and get() resolves them in constructor order.
 * They are then passed to newInstance, the only place here that constructs the interactor.
 */
package ru.taltenia.domain.interactors.main.settings.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.repositories.ConfigRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class SettingsInteractorImpl_Factory implements Factory<SettingsInteractorImpl> {
  /**
   * The factory keeps only the provider, so the interactor holds whichever Context that provider
   * returns when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public SettingsInteractorImpl_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppDatabase> databaseProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingsInteractorImpl get() {
    // Providers are queried left to right. If one throws, the later ones are skipped and no
    // interactor is created.
    return newInstance(contextProvider.get(), configRepositoryProvider.get(),
        databaseProvider.get(), prefsProvider.get());
  }

  public static SettingsInteractorImpl_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppDatabase> databaseProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new SettingsInteractorImpl_Factory(contextProvider, configRepositoryProvider,
        databaseProvider, prefsProvider);
  }

  public static SettingsInteractorImpl newInstance(Context context,
      ConfigRepository configRepository, AppDatabase database, PreferenceStorage prefs) {
    return new SettingsInteractorImpl(context, configRepository, database, prefs);
  }
}
