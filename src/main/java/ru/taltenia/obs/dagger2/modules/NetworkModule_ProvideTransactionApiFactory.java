/*
 * Builds a TransactionApi for Dagger the same way the push API is built: get() takes a Retrofit
 * from its provider and hands it to the module's provideTransactionApi through the static helper
 * below.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.TransactionApi;

public final class NetworkModule_ProvideTransactionApiFactory implements Factory<TransactionApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTransactionApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    return provideTransactionApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTransactionApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTransactionApiFactory(module, retrofitProvider);
  }

  /**
   * Being static, it can be called with already-resolved arguments and no factory instance; a null
   * module result becomes a NullPointerException.
   */
  public static TransactionApi provideTransactionApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionApi(retrofit));
  }
}
