/*
 * Dagger factory that builds an ErrorInterceptor from a Gson instance taken from a Provider.
 */
package ru.taltenia.data.network.interceptors;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<Gson> gsonProvider;

  public ErrorInterceptor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // Asks the provider for Gson on every call and builds a new interceptor each time. This
    // factory keeps no instance of its own.
    return newInstance(gsonProvider.get());
  }

  public static ErrorInterceptor_Factory create(Provider<Gson> gsonProvider) {
    return new ErrorInterceptor_Factory(gsonProvider);
  }

  /**
   * Lets callers that already hold a Gson build the interceptor without a Provider.
   */
  public static ErrorInterceptor newInstance(Gson gson) {
    return new ErrorInterceptor(gson);
  }
}
