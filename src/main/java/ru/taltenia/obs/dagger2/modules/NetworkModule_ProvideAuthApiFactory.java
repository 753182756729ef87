/*
 * Supplies AuthApi to the injection graph: get pulls a Retrofit from its provider on every call
 * and passes it to NetworkModule.provideAuthApi through the static helper. Nothing is cached here,
 * so whether instances are shared depends on the providers handed to create.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.AuthApi;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApi(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module method throws here rather than reaching an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }
}
