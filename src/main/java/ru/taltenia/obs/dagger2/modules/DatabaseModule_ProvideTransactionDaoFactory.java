/*
 * Supplies TransactionDao by resolving the AppDatabase provider and passing the result to
 * DatabaseModule.provideTransactionDao, then rejecting a null result. get() and the static
 * provideTransactionDao follow the same path.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.database.dao.TransactionDao;

public final class DatabaseModule_ProvideTransactionDaoFactory implements Factory<TransactionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTransactionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransactionDao get() {
    return provideTransactionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTransactionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTransactionDaoFactory(module, databaseProvider);
  }

  public static TransactionDao provideTransactionDao(DatabaseModule instance,
      AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException on a null DAO. The module method runs
    // on every get(), with no caching in this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDao(database));
  }
}
