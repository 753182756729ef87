/*
 * Gives a MessagesActivity its Provider of MessagesPresenter by assigning that Provider to the
 * activity's provider field. Presenters are then built later, on each get() call, rather than at
 * injection time.
 */
package ru.taltenia.obs.ui.main.home.card.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<MessagesPresenter> providerProvider;

  public MessagesActivity_MembersInjector(Provider<MessagesPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<MessagesActivity> create(
      Provider<MessagesPresenter> providerProvider) {
    return new MessagesActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    injectProvider(instance, providerProvider);
  }

  /**
   * Static variant that writes the field directly, so it can be used without an injector instance.
   */
  public static void injectProvider(MessagesActivity instance,
      Provider<MessagesPresenter> provider) {
    instance.provider = provider;
  }
}
