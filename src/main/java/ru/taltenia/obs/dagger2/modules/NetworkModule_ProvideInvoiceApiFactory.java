/*
 * Provides InvoiceApi: get reads a Retrofit from retrofitProvider at call time and hands it to
 * NetworkModule.provideInvoiceApi through the static helper. The module and provider are fixed
 * when the factory is built by create or the constructor.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.InvoiceApi;

public final class NetworkModule_ProvideInvoiceApiFactory implements Factory<InvoiceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInvoiceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceApi get() {
    return provideInvoiceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInvoiceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInvoiceApiFactory(module, retrofitProvider);
  }

  public static InvoiceApi provideInvoiceApi(NetworkModule instance, Retrofit retrofit) {
    // The result is checked for null, so a module returning null fails with an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceApi(retrofit));
  }
}
