/*
 * Builds MessageInteractorImpl objects from a certificate repository and a message repository,
 * each taken from a Provider when get is called. The constructor and create only store the two
 * providers; newInstance does the construction.
 */
package ru.taltenia.domain.interactors.main.home.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.MessageRepository;

public final class MessageInteractorImpl_Factory implements Factory<MessageInteractorImpl> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageInteractorImpl_Factory(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageInteractorImpl get() {
    // The certificate repository is resolved before the message repository, following the
    // constructor's parameter order. Every call produces a new MessageInteractorImpl.
    return newInstance(certificateRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static MessageInteractorImpl_Factory create(Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageInteractorImpl_Factory(certificateRepositoryProvider,
        messageRepositoryProvider);
  }

  public static MessageInteractorImpl newInstance(CertificateRepository certificateRepository,
      MessageRepository messageRepository) {
    // Usable without providers, for example when both repositories are already at hand.
    return new MessageInteractorImpl(certificateRepository, messageRepository);
  }
}
