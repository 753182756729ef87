/*
 * Provides DealApi: get takes a Retrofit from retrofitProvider and passes it with the stored
 * module into provideDealApi. create and the constructor are equivalent, and neither touches the
 * provider until get runs.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.DealApi;

public final class NetworkModule_ProvideDealApiFactory implements Factory<DealApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDealApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealApi get() {
    return provideDealApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDealApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDealApiFactory(module, retrofitProvider);
  }

  public static DealApi provideDealApi(NetworkModule instance, Retrofit retrofit) {
    // A null from NetworkModule.provideDealApi raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDealApi(retrofit));
  }
}
