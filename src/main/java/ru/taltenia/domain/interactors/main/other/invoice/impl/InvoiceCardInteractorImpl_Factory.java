/*
 * Gives InvoiceCardInteractorImpl a Gson instance, resolving the Gson provider in get() and
 * forwarding it to newInstance.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceCardInteractorImpl_Factory implements Factory<InvoiceCardInteractorImpl> {
  private final Provider<Gson> gsonProvider;

  public InvoiceCardInteractorImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InvoiceCardInteractorImpl get() {
    // When this provider is NetworkModule's singleton Gson, every interactor shares that one
    // instance and its registered converters.
    return newInstance(gsonProvider.get());
  }

  public static InvoiceCardInteractorImpl_Factory create(Provider<Gson> gsonProvider) {
    return new InvoiceCardInteractorImpl_Factory(gsonProvider);
  }

  public static InvoiceCardInteractorImpl newInstance(Gson gson) {
    return new InvoiceCardInteractorImpl(gson);
  }
}
