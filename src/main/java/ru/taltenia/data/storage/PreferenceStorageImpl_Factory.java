/*
 * Dagger factory that creates a PreferenceStorageImpl from a Context and a Gson, each taken from
 * its provider on every get. Each get therefore gives a new storage object over whatever those
 * providers return.
 */
package ru.taltenia.data.storage;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStorageImpl_Factory implements Factory<PreferenceStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceStorageImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static PreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PreferenceStorageImpl_Factory(contextProvider, gsonProvider);
  }

  /**
   * Direct path for callers that already hold the Context and the Gson.
   */
  public static PreferenceStorageImpl newInstance(Context context, Gson gson) {
    return new PreferenceStorageImpl(context, gson);
  }
}
