/*
 * Creates MessagesPresenter objects: get() fetches a MessageInteractor from its provider and
 * passes it to newInstance, which constructs the presenter.
 */
package ru.taltenia.obs.ui.main.home.card.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.MessageInteractor;

public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  private final Provider<MessageInteractor> interactorProvider;

  public MessagesPresenter_Factory(Provider<MessageInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessagesPresenter get() {
    // Nothing is cached: each call returns a different presenter, built around whatever interactor
    // the provider supplies at that moment.
    return newInstance(interactorProvider.get());
  }

  public static MessagesPresenter_Factory create(Provider<MessageInteractor> interactorProvider) {
    return new MessagesPresenter_Factory(interactorProvider);
  }

  public static MessagesPresenter newInstance(MessageInteractor interactor) {
    return new MessagesPresenter(interactor);
  }
}
