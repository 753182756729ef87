/*
 * Builds BackupAccountInteractorImpl from four dependencies: an EmailRepository, a
 * PreferenceStorage, a FirebaseRepository and an AppDatabase. Each one is held as a Provider and
 * resolved only when get() runs. create wraps the constructor. get() pulls one value from every
 * provider and hands them to newInstance. newInstance calls the interactor constructor directly,
 * so code that already holds the four objects can skip the providers entirely.
 */
package ru.taltenia.domain.interactors.main.other.backup.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.repositories.EmailRepository;
import ru.taltenia.domain.repositories.FirebaseRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class BackupAccountInteractorImpl_Factory implements Factory<BackupAccountInteractorImpl> {
  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  public BackupAccountInteractorImpl_Factory(Provider<EmailRepository> emailRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppDatabase> databaseProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BackupAccountInteractorImpl get() {
    // Every call builds a fresh interactor, while the four dependencies are shared between calls
    // only if their providers return shared instances. Java evaluates the arguments left to right,
    // so the providers are queried in constructor order, email repository first and database last.
    return newInstance(emailRepositoryProvider.get(), prefsProvider.get(),
        firebaseRepositoryProvider.get(), databaseProvider.get());
  }

  public static BackupAccountInteractorImpl_Factory create(Provider<EmailRepository> emailRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppDatabase> databaseProvider) {
    return new BackupAccountInteractorImpl_Factory(emailRepositoryProvider, prefsProvider,
        firebaseRepositoryProvider, databaseProvider);
  }

  public static BackupAccountInteractorImpl newInstance(EmailRepository emailRepository,
      PreferenceStorage prefs, FirebaseRepository firebaseRepository, AppDatabase database) {
    return new BackupAccountInteractorImpl(emailRepository, prefs, firebaseRepository, database);
  }
}
