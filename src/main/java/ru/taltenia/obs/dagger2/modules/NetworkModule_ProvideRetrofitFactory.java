/*
 * Builds the Retrofit instance for Dagger from three dependencies: get() resolves an OkHttpClient,
 * a Gson and a PreferenceStorage from their providers, in that order, and passes them with the
 * held NetworkModule to the static provideRetrofit.
 */
package ru.taltenia.obs.dagger2.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.taltenia.domain.storage.PreferenceStorage;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is queried on every get() call and nothing is cached in this factory, so any
    // reuse of the Retrofit comes from how the providers are scoped.
    return provideRetrofit(module, clientProvider.get(), gsonProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, gsonProvider, prefsProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, Gson gson,
      PreferenceStorage prefs) {
    // A null from the module method becomes a NullPointerException instead of a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, gson, prefs));
  }
}
