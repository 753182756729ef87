/*
 * Hands out BankApi instances: get resolves the Retrofit provider when it is called rather than at
 * construction, then delegates to NetworkModule.provideBankApi. Each new call to get repeats both
 * steps.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.BankApi;

public final class NetworkModule_ProvideBankApiFactory implements Factory<BankApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBankApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankApi get() {
    return provideBankApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBankApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBankApiFactory(module, retrofitProvider);
  }

  public static BankApi provideBankApi(NetworkModule instance, Retrofit retrofit) {
    // The not-null check makes a null from provideBankApi fail at this point with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBankApi(retrofit));
  }
}
