/*
 * Creates SendPresenter objects: get() reads a SendInteractor from its provider and passes it to
 * newInstance, which calls the presenter constructor.
 */
package ru.taltenia.obs.ui.main.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.SendInteractor;

public final class SendPresenter_Factory implements Factory<SendPresenter> {
  private final Provider<SendInteractor> interactorProvider;

  public SendPresenter_Factory(Provider<SendInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SendPresenter get() {
    // The provider is asked on each call, so whether the same interactor comes back depends on
    // that provider.
    return newInstance(interactorProvider.get());
  }

  public static SendPresenter_Factory create(Provider<SendInteractor> interactorProvider) {
    return new SendPresenter_Factory(interactorProvider);
  }

  public static SendPresenter newInstance(SendInteractor interactor) {
    return new SendPresenter(interactor);
  }
}
