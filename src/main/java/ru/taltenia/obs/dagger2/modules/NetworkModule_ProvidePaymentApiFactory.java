/*
 * Provides PaymentApi for injection: get resolves Retrofit from its provider when called and
 * delegates to NetworkModule.providePaymentApi. create only stores the module and provider; no
 * work happens until get.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.PaymentApi;

public final class NetworkModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentApiFactory(module, retrofitProvider);
  }

  public static PaymentApi providePaymentApi(NetworkModule instance, Retrofit retrofit) {
    // A null PaymentApi from the module throws here, so this path never hands null to an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
