/*
 * Builds a BalanceApi for injection by fetching a Retrofit from retrofitProvider on each get and
 * letting NetworkModule.provideBalanceApi turn it into the service. The static helper lets callers
 * that already hold a Retrofit skip the provider.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.BalanceApi;

public final class NetworkModule_ProvideBalanceApiFactory implements Factory<BalanceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBalanceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApi get() {
    return provideBalanceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBalanceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBalanceApiFactory(module, retrofitProvider);
  }

  public static BalanceApi provideBalanceApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is turned into an exception, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceApi(retrofit));
  }
}
