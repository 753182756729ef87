/*
 * Builds SplashPresenter objects from three providers: a SplashInteractor, a FirebaseRepository
 * and a Context. get calls each provider once, in constructor order, and passes the results to
 * newInstance, so every get call constructs a new presenter. create wraps the providers into a
 * factory. newInstance lets code build a presenter from ready values without any provider.
 */
package ru.taltenia.obs.ui.auth.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.auth.SplashInteractor;
import ru.taltenia.domain.repositories.FirebaseRepository;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashInteractor> interactorProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SplashPresenter_Factory(Provider<SplashInteractor> interactorProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<Context> contextProvider) {
    this.interactorProvider = interactorProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are resolved left to right, so the interactor provider runs first, then the
    // repository, then the context, on every get.
    return newInstance(interactorProvider.get(), firebaseRepositoryProvider.get(), contextProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<SplashInteractor> interactorProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SplashPresenter_Factory(interactorProvider, firebaseRepositoryProvider, contextProvider);
  }

  public static SplashPresenter newInstance(SplashInteractor interactor,
      FirebaseRepository firebaseRepository, Context context) {
    // A plain constructor call, with no caching, so two calls return two distinct presenters.
    return new SplashPresenter(interactor, firebaseRepository, context);
  }
}
