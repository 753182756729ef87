/*
 * Produces QrInteractorImpl objects whose only dependency is a Gson instance, fetched from the
 * stored provider on every get call. newInstance builds one directly from a Gson value.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrInteractorImpl_Factory implements Factory<QrInteractorImpl> {
  private final Provider<Gson> gsonProvider;

  public QrInteractorImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QrInteractorImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static QrInteractorImpl_Factory create(Provider<Gson> gsonProvider) {
    return new QrInteractorImpl_Factory(gsonProvider);
  }

  public static QrInteractorImpl newInstance(Gson gson) {
    return new QrInteractorImpl(gson);
  }
}
