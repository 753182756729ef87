/*
 * Builds BankPaymentDataImpl objects for Dagger from five providers: a config repository, a
 * certificate repository, a bank repository, preference storage and an Android Context. create
 * wraps the providers in a factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the BankPaymentDataImpl constructor. The providers are stored once and
 * never replaced, so every get call reads from the same sources.
 */
package ru.taltenia.domain.interactors.main.account.bank.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.BankRepository;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.ConfigRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class BankPaymentDataImpl_Factory implements Factory<BankPaymentDataImpl> {
  /**
   * Held as a Provider rather than a ready ConfigRepository, so the value is fetched only when get
   * runs, not when the factory is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<BankRepository> bankRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<Context> contextProvider;

  public BankPaymentDataImpl_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider, Provider<PreferenceStorage> prefsProvider,
      Provider<Context> contextProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.bankRepositoryProvider = bankRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankPaymentDataImpl get() {
    // Each call asks every provider anew and builds a new BankPaymentDataImpl. The providers are
    // queried left to right, config first and Context last, matching the constructor's parameter
    // order.
    return newInstance(configRepositoryProvider.get(), certificateRepositoryProvider.get(),
        bankRepositoryProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static BankPaymentDataImpl_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider, Provider<PreferenceStorage> prefsProvider,
      Provider<Context> contextProvider) {
    return new BankPaymentDataImpl_Factory(configRepositoryProvider, certificateRepositoryProvider,
        bankRepositoryProvider, prefsProvider, contextProvider);
  }

  public static BankPaymentDataImpl newInstance(ConfigRepository configRepository,
      CertificateRepository certificateRepository, BankRepository bankRepository,
      PreferenceStorage prefs, Context context) {
    return new BankPaymentDataImpl(configRepository, certificateRepository, bankRepository, prefs,
        context);
  }
}
