/*
 * Produces EmailApi for injection: each get obtains a Retrofit from its provider and routes it,
 * together with the held NetworkModule, through the static provideEmailApi. No result is kept
 * between calls.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.EmailApi;

public final class NetworkModule_ProvideEmailApiFactory implements Factory<EmailApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmailApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailApi get() {
    return provideEmailApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmailApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmailApiFactory(module, retrofitProvider);
  }

  public static EmailApi provideEmailApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method fails here with an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailApi(retrofit));
  }
}
