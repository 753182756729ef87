/*
 * Creates AddressInteractorImpl objects from a Gson instance and preference storage, each taken
 * from a provider when get is called.
 */
package ru.taltenia.domain.interactors.main.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.storage.PreferenceStorage;

public final class AddressInteractorImpl_Factory implements Factory<AddressInteractorImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public AddressInteractorImpl_Factory(Provider<Gson> gsonProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AddressInteractorImpl get() {
    // Gson is fetched before the preference storage, the same order in which newInstance and the
    // AddressInteractorImpl constructor take them. Every call yields a new interactor.
    return newInstance(gsonProvider.get(), prefsProvider.get());
  }

  public static AddressInteractorImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new AddressInteractorImpl_Factory(gsonProvider, prefsProvider);
  }

  public static AddressInteractorImpl newInstance(Gson gson, PreferenceStorage prefs) {
    return new AddressInteractorImpl(gson, prefs);
  }
}
