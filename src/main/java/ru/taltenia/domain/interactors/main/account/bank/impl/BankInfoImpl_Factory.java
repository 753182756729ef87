/*
 * Dagger factory for BankInfoImpl, with the config and certificate repositories, preferences and
 * Context as dependencies. create keeps the four providers. Each get asks every provider once and
 * passes the results to newInstance, giving a new BankInfoImpl per call.
 */
package ru.taltenia.domain.interactors.main.account.bank.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.ConfigRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class BankInfoImpl_Factory implements Factory<BankInfoImpl> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<Context> contextProvider;

  public BankInfoImpl_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<Context> contextProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankInfoImpl get() {
    // What each provider returns, a shared object or a new one, carries straight into the built
    // instance.
    return newInstance(configRepositoryProvider.get(), certificateRepositoryProvider.get(),
        prefsProvider.get(), contextProvider.get());
  }

  public static BankInfoImpl_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<Context> contextProvider) {
    return new BankInfoImpl_Factory(configRepositoryProvider, certificateRepositoryProvider,
        prefsProvider, contextProvider);
  }

  /**
   * The parameters follow the constructor exactly; since no two types match, a reordering fails to
   * compile.
   */
  public static BankInfoImpl newInstance(ConfigRepository configRepository,
      CertificateRepository certificateRepository, PreferenceStorage prefs, Context context) {
    return new BankInfoImpl(configRepository, certificateRepository, prefs, context);
  }
}
