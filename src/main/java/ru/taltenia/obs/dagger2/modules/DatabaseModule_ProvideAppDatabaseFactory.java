/*
 * Supplies AppDatabase by passing a Context from its provider to DatabaseModule.provideAppDatabase
 * and rejecting a null result. get() goes through the static provideAppDatabase, which a caller
 * holding a module and a Context can also call directly.
 */
package ru.taltenia.obs.dagger2.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.taltenia.domain.database.AppDatabase;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so consumers of this factory never receive a null database. The module method runs again on
    // every get().
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
