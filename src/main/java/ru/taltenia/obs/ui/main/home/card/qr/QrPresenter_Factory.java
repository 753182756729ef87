/*
 * Produces QrPresenter objects by taking a QrInteractor from its provider and passing it to the
 * presenter constructor through newInstance. Each get() builds a new presenter.
 */
package ru.taltenia.obs.ui.main.home.card.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.QrInteractor;

public final class QrPresenter_Factory implements Factory<QrPresenter> {
  private final Provider<QrInteractor> interactorProvider;

  public QrPresenter_Factory(Provider<QrInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QrPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static QrPresenter_Factory create(Provider<QrInteractor> interactorProvider) {
    return new QrPresenter_Factory(interactorProvider);
  }

  /**
   * Lets a QrPresenter be built from an interactor already in hand, bypassing the provider.
   */
  public static QrPresenter newInstance(QrInteractor interactor) {
    return new QrPresenter(interactor);
  }
}
