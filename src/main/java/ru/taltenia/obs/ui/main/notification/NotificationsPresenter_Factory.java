/*
 * Builds NotificationsPresenter objects whose one dependency is a NotificationInteractor. get()
 * takes one interactor from the stored provider each time it runs and passes it to newInstance,
 * which calls the presenter constructor.
 */
package ru.taltenia.obs.ui.main.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.NotificationInteractor;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationInteractor> interactorProvider;

  public NotificationsPresenter_Factory(Provider<NotificationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationInteractor> interactorProvider) {
    return new NotificationsPresenter_Factory(interactorProvider);
  }

  /**
   * Static so the presenter can be built directly from an interactor without a factory.
   */
  public static NotificationsPresenter newInstance(NotificationInteractor interactor) {
    return new NotificationsPresenter(interactor);
  }
}
