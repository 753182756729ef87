/*
 * Gives QuantityDialog the Provider of its presenter through Dagger members injection. Only the
 * Provider is stored on the dialog, so no QuantityPresenter is obtained here; the dialog gets one
 * when it calls get().
 */
package ru.taltenia.obs.ui.main.general.quantity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityDialog_MembersInjector implements MembersInjector<QuantityDialog> {
  private final Provider<QuantityPresenter> presenterProvider;

  public QuantityDialog_MembersInjector(Provider<QuantityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuantityDialog> create(
      Provider<QuantityPresenter> presenterProvider) {
    return new QuantityDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuantityDialog instance) {
    // Goes through the static helper so both injection paths write the field the same way.
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(
      QuantityDialog instance, Provider<QuantityPresenter> provider) {
    instance.provider = provider;
  }
}
