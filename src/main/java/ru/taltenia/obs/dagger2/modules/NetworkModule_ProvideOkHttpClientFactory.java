/*
 * Supplies the OkHttpClient: get fetches an ErrorInterceptor from its provider and passes it to
 * NetworkModule.provideOkHttpClient, which returns the client. Unlike the service factories beside
 * it, this one depends on the interceptor rather than on Retrofit.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.taltenia.data.network.interceptors.ErrorInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved at each get and not stored, so its provider decides whether one
    // instance is shared.
    return provideOkHttpClient(module, errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, errorInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      ErrorInterceptor errorInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(errorInterceptor));
  }
}
