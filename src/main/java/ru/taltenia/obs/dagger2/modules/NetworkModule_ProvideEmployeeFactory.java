/*
 * Supplies EmployeeApi through methods named provideEmployee, matching the NetworkModule method
 * they call: get fetches a Retrofit from the provider and passes it to that module method. The
 * static form serves callers that already hold a Retrofit.
 */
package ru.taltenia.obs.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.EmployeeApi;

public final class NetworkModule_ProvideEmployeeFactory implements Factory<EmployeeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmployeeFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeApi get() {
    return provideEmployee(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmployeeFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmployeeFactory(module, retrofitProvider);
  }

  public static EmployeeApi provideEmployee(NetworkModule instance, Retrofit retrofit) {
    // Rejects a null EmployeeApi from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployee(retrofit));
  }
}
