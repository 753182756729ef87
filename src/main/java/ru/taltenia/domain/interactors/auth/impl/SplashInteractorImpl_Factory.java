/*
 * Dagger factory for SplashInteractorImpl, which needs the auth, Firebase and deep-link
 * repositories, preferences and Gson. create only stores the five providers. Every get pulls one
 * value from each provider and calls newInstance, so each get yields a new interactor.
 */
package ru.taltenia.domain.interactors.auth.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.AuthRepository;
import ru.taltenia.domain.repositories.DeepLinkRepository;
import ru.taltenia.domain.repositories.FirebaseRepository;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class SplashInteractorImpl_Factory implements Factory<SplashInteractorImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public SplashInteractorImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<Gson> gsonProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SplashInteractorImpl get() {
    // Providers are called in constructor order, auth first and Gson last; if one throws, no
    // interactor is built.
    return newInstance(authRepositoryProvider.get(), firebaseRepositoryProvider.get(),
        deepLinkRepositoryProvider.get(), prefsProvider.get(), gsonProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike PushConnector_Factory's shared one; nothing is
   * fetched from the providers yet.
   */
  public static SplashInteractorImpl_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<PreferenceStorage> prefsProvider, Provider<Gson> gsonProvider) {
    return new SplashInteractorImpl_Factory(authRepositoryProvider, firebaseRepositoryProvider,
        deepLinkRepositoryProvider, prefsProvider, gsonProvider);
  }

  /**
   * The argument order must match the constructor. All five types differ, so a swap fails to
   * compile.
   */
  public static SplashInteractorImpl newInstance(AuthRepository authRepository,
      FirebaseRepository firebaseRepository, DeepLinkRepository deepLinkRepository,
      PreferenceStorage prefs, Gson gson) {
    return new SplashInteractorImpl(authRepository, firebaseRepository, deepLinkRepository, prefs,
        gson);
  }
}
