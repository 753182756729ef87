/*
 * Dagger factory for TransactionRepositoryImpl, holding providers for its API, both transaction
 * DAOs, the date provider and preferences. create only stores them. Each get then pulls one value
 * from every provider and passes them to newInstance, so each get yields a new repository.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.TransactionApi;
import ru.taltenia.domain.database.dao.RightTransactionDao;
import ru.taltenia.domain.database.dao.TransactionDao;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class TransactionRepositoryImpl_Factory implements Factory<TransactionRepositoryImpl> {
  private final Provider<TransactionApi> apiProvider;

  private final Provider<TransactionDao> daoProvider;

  private final Provider<RightTransactionDao> rightDaoProvider;

  private final Provider<DateProvider> dateProviderProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public TransactionRepositoryImpl_Factory(Provider<TransactionApi> apiProvider,
      Provider<TransactionDao> daoProvider, Provider<RightTransactionDao> rightDaoProvider,
      Provider<DateProvider> dateProviderProvider, Provider<PreferenceStorage> prefsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.rightDaoProvider = rightDaoProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    // Providers are called in constructor order, api first and prefs last. One that throws stops
    // the build before the constructor runs.
    return newInstance(apiProvider.get(), daoProvider.get(), rightDaoProvider.get(),
        dateProviderProvider.get(), prefsProvider.get());
  }

  public static TransactionRepositoryImpl_Factory create(Provider<TransactionApi> apiProvider,
      Provider<TransactionDao> daoProvider, Provider<RightTransactionDao> rightDaoProvider,
      Provider<DateProvider> dateProviderProvider, Provider<PreferenceStorage> prefsProvider) {
    return new TransactionRepositoryImpl_Factory(apiProvider, daoProvider, rightDaoProvider,
        dateProviderProvider, prefsProvider);
  }

  /**
   * The order must match the constructor: api, dao, rightDao, dateProvider, prefs. Every parameter
   * has a different type, so a swap fails to compile.
   */
  public static TransactionRepositoryImpl newInstance(TransactionApi api, TransactionDao dao,
      RightTransactionDao rightDao, DateProvider dateProvider, PreferenceStorage prefs) {
    return new TransactionRepositoryImpl(api, dao, rightDao, dateProvider, prefs);
  }
}
