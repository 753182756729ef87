/*
 * Creates OtherInteractorImpl around one ConfigRepository, read from its provider each time get()
 * is called and passed straight to newInstance.
 */
package ru.taltenia.domain.interactors.main.other.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.ConfigRepository;

public final class OtherInteractorImpl_Factory implements Factory<OtherInteractorImpl> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public OtherInteractorImpl_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public OtherInteractorImpl get() {
    // Each call yields a separate interactor; any sharing of the ConfigRepository comes from that
    // provider's own scope.
    return newInstance(configRepositoryProvider.get());
  }

  public static OtherInteractorImpl_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new OtherInteractorImpl_Factory(configRepositoryProvider);
  }

  public static OtherInteractorImpl newInstance(ConfigRepository configRepository) {
    return new OtherInteractorImpl(configRepository);
  }
}
