/*
 * Supplies MessageDao through DatabaseModule.provideMessageDao, feeding it the AppDatabase
 * resolved from its provider. get() and the static provideMessageDao share one code path, so the
 * null check applies to both.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.database.dao.MessageDao;

public final class DatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideMessageDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    return provideMessageDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMessageDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMessageDaoFactory(module, databaseProvider);
  }

  public static MessageDao provideMessageDao(DatabaseModule instance, AppDatabase database) {
    // A null return from the module method becomes a NullPointerException here. Each get() calls
    // the module again, so any reuse of one DAO has to come from the module or from scoping.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDao(database));
  }
}
