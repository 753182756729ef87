/*
 * Supplies MessageApi: on each get a Retrofit is pulled from the provider and turned into the
 * service by NetworkModule.provideMessageApi. The static provideMessageApi lets the same path run
 * with a Retrofit already in hand.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.MessageApi;

public final class NetworkModule_ProvideMessageApiFactory implements Factory<MessageApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMessageApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    return provideMessageApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMessageApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMessageApiFactory(module, retrofitProvider);
  }

  public static MessageApi provideMessageApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is rejected with an exception rather than returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageApi(retrofit));
  }
}
