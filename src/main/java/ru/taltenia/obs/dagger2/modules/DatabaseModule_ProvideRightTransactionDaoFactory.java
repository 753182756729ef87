/*
 * Supplies RightTransactionDao by resolving the AppDatabase provider and handing the result to
 * DatabaseModule.provideRightTransactionDao. get() delegates to the static
 * provideRightTransactionDao, which can also be called directly with a module and a database.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.database.dao.RightTransactionDao;

public final class DatabaseModule_ProvideRightTransactionDaoFactory implements Factory<RightTransactionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRightTransactionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RightTransactionDao get() {
    return provideRightTransactionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRightTransactionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRightTransactionDaoFactory(module, databaseProvider);
  }

  public static RightTransactionDao provideRightTransactionDao(DatabaseModule instance,
      AppDatabase database) {
    // The null check turns a missing DAO into an immediate NullPointerException at injection time
    // rather than a later failure where the DAO is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideRightTransactionDao(database));
  }
}
