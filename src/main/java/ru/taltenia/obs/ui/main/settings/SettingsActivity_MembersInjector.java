/*
 * Dagger members injector that gives SettingsActivity the SettingsPresenter provider it was built
 * with. The instance method delegates to the static injectProvider, which writes that provider
 * into the activity's provider field.
 */
package ru.taltenia.obs.ui.main.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(SettingsActivity instance,
      Provider<SettingsPresenter> provider) {
    // Stores the provider itself rather than a presenter, so the activity calls get() when it
    // needs one. Whether repeated calls share one presenter depends on the provider passed in.
    instance.provider = provider;
  }
}
