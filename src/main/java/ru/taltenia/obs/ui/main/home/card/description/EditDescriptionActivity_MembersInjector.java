/*
 * Hands an EditDescriptionActivity the Provider of EditDescriptionPresenter it was built with. It
 * stores the Provider itself, not a presenter, in the activity's provider field, so the activity
 * gets presenters only when it calls get().
 */
package ru.taltenia.obs.ui.main.home.card.description;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDescriptionActivity_MembersInjector implements MembersInjector<EditDescriptionActivity> {
  private final Provider<EditDescriptionPresenter> providerProvider;

  public EditDescriptionActivity_MembersInjector(Provider<EditDescriptionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<EditDescriptionActivity> create(Provider<EditDescriptionPresenter> providerProvider) {
    return new EditDescriptionActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EditDescriptionActivity instance) {
    injectProvider(instance, providerProvider);
  }

  /**
   * Static, so the field can be set without an injector object. It writes straight to the
   * activity's provider field, which therefore cannot be private.
   */
  public static void injectProvider(EditDescriptionActivity instance,
      Provider<EditDescriptionPresenter> provider) {
    instance.provider = provider;
  }
}
