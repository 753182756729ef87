/*
 * Dagger factory that builds a SettingsPresenter by taking a SettingsInteractor from its provider
 * and passing it to the presenter's constructor.
 */
package ru.taltenia.obs.ui.main.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.settings.SettingsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsInteractor> interactorProvider;

  public SettingsPresenter_Factory(Provider<SettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsPresenter get() {
    // There is no caching here: every call asks interactorProvider again and builds a new
    // presenter.
    return newInstance(interactorProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SettingsInteractor> interactorProvider) {
    return new SettingsPresenter_Factory(interactorProvider);
  }

  // Lets callers that already hold an interactor build a presenter without a provider. get() also
  // goes through this method.
  public static SettingsPresenter newInstance(SettingsInteractor interactor) {
    return new SettingsPresenter(interactor);
  }
}
