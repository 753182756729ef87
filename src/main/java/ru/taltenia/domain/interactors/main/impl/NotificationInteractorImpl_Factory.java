/*
 * Supplies NotificationInteractorImpl objects built from a certificate repository and a message
 * repository, the same pair of dependency types that MessageInteractorImpl_Factory uses. get
 * resolves both providers per request and passes the values through newInstance to the
 * constructor.
 */
package ru.taltenia.domain.interactors.main.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.MessageRepository;

public final class NotificationInteractorImpl_Factory implements Factory<NotificationInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public NotificationInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public NotificationInteractorImpl get() {
    // The certificate repository is requested first, then the message repository; each call
    // returns a separate NotificationInteractorImpl.
    return newInstance(certificateRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static NotificationInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Only records the providers; no repository is requested until get is called.
    return new NotificationInteractorImpl_Factory(certificateRepositoryProvider,
        messageRepositoryProvider);
  }

  public static NotificationInteractorImpl newInstance(CertificateRepository certificateRepository,
      MessageRepository messageRepository) {
    return new NotificationInteractorImpl(certificateRepository, messageRepository);
  }
}
