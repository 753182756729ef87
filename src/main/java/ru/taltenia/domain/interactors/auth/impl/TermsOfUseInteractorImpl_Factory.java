/*
 * Dagger factory for TermsOfUseInteractorImpl, whose only dependency is preference storage. Each
 * get reads the provider again and builds a new interactor.
 */
package ru.taltenia.domain.interactors.auth.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.storage.PreferenceStorage;

public final class TermsOfUseInteractorImpl_Factory implements Factory<TermsOfUseInteractorImpl> {
  private final Provider<PreferenceStorage> prefsProvider;

  public TermsOfUseInteractorImpl_Factory(Provider<PreferenceStorage> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TermsOfUseInteractorImpl get() {
    // A failing provider surfaces here, on get, not at create.
    return newInstance(prefsProvider.get());
  }

  public static TermsOfUseInteractorImpl_Factory create(Provider<PreferenceStorage> prefsProvider) {
    return new TermsOfUseInteractorImpl_Factory(prefsProvider);
  }

  public static TermsOfUseInteractorImpl newInstance(PreferenceStorage prefs) {
    return new TermsOfUseInteractorImpl(prefs);
  }
}
