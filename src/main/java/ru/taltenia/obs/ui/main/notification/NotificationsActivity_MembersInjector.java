/*
 * Wires a NotificationsActivity to its presenter source: the Provider given to the constructor or
 * to create is kept and, on injectMembers, passed to the static injectProvider, which assigns it
 * to the activity's provider field.
 */
package ru.taltenia.obs.ui.main.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificationsActivity_MembersInjector(Provider<NotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(NotificationsActivity instance,
      Provider<NotificationsPresenter> provider) {
    // Only the field is written; any NotificationsPresenter comes from later get() calls.
    instance.provider = provider;
  }
}
