/*
 * Supplies a QrActivity with the Provider of QrPresenter held since construction. It assigns the
 * Provider itself to the activity's provider field, so no presenter exists until the activity
 * calls get().
 */
package ru.taltenia.obs.ui.main.home.card.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrActivity_MembersInjector implements MembersInjector<QrActivity> {
  private final Provider<QrPresenter> providerProvider;

  public QrActivity_MembersInjector(Provider<QrPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<QrActivity> create(Provider<QrPresenter> providerProvider) {
    return new QrActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(QrActivity instance) {
    injectProvider(instance, providerProvider);
  }

  /**
   * Shared by injectMembers and by any caller that already holds a provider.
   */
  public static void injectProvider(QrActivity instance, Provider<QrPresenter> provider) {
    instance.provider = provider;
  }
}
