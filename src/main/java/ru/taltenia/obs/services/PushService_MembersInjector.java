/*
 * Fills the two injected fields of an existing PushService: its FirebaseRepository and its
 * PushConnector. injectMembers calls get once on each provider per injection and writes the
 * results through the static setters, repository first. The static setters can also be called on
 * their own to assign a single field with a ready value, without any provider.
 */
package ru.taltenia.obs.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.taltenia.domain.entities.dagger.PushConnector;
import ru.taltenia.domain.repositories.FirebaseRepository;

public final class PushService_MembersInjector implements MembersInjector<PushService> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<PushConnector> connectorProvider;

  public PushService_MembersInjector(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PushConnector> connectorProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.connectorProvider = connectorProvider;
  }

  public static MembersInjector<PushService> create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PushConnector> connectorProvider) {
    // create only wraps the two providers; nothing is resolved until injectMembers runs.
    return new PushService_MembersInjector(firebaseRepositoryProvider, connectorProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    // The providers are read here, at injection time, not at construction, so each injection takes
    // whatever the providers return at that moment.
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectConnector(instance, connectorProvider.get());
  }

  public static void injectFirebaseRepository(PushService instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectConnector(PushService instance, PushConnector connector) {
    instance.connector = connector;
  }
}
