/*
 * Gives NominalPickerDialog the Provider of its presenter under Dagger's members-injection
 * contract. The dialog receives the Provider itself, not a presenter, so injection obtains no
 * NominalPickerPresenter; one is obtained only when the dialog later calls get().
 */
package ru.taltenia.obs.ui.main.general.nominal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NominalPickerDialog_MembersInjector implements MembersInjector<NominalPickerDialog> {
  private final Provider<NominalPickerPresenter> presenterProvider;

  public NominalPickerDialog_MembersInjector(Provider<NominalPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NominalPickerDialog> create(
      Provider<NominalPickerPresenter> presenterProvider) {
    return new NominalPickerDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NominalPickerDialog instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(
      NominalPickerDialog instance, Provider<NominalPickerPresenter> provider) {
    // Writes the field directly, so the dialog's provider field must stay visible inside this
    // package.
    instance.provider = provider;
  }
}
