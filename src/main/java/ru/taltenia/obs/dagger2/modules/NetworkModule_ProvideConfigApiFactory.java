/*
 * Supplies ConfigApi by chaining two steps on each get: the stored Retrofit provider is asked for
 * an instance, then NetworkModule.provideConfigApi builds the service from it. The module and
 * provider are fixed once, in the constructor or in create.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.ConfigApi;

public final class NetworkModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConfigApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  public static ConfigApi provideConfigApi(NetworkModule instance, Retrofit retrofit) {
    // Throws if the module returns null, so a missing ConfigApi shows up here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
