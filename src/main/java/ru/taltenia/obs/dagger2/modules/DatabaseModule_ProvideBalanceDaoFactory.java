/*
 * Supplies BalanceDao by passing the AppDatabase from its provider to
 * DatabaseModule.provideBalanceDao and checking the result for null. The database is resolved
 * before the module method runs, so asking for the DAO always obtains an AppDatabase first.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.database.dao.BalanceDao;

public final class DatabaseModule_ProvideBalanceDaoFactory implements Factory<BalanceDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideBalanceDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BalanceDao get() {
    return provideBalanceDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideBalanceDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideBalanceDaoFactory(module, databaseProvider);
  }

  public static BalanceDao provideBalanceDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module ends here as a NullPointerException instead of reaching the code
    // that injects BalanceDao.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceDao(database));
  }
}
