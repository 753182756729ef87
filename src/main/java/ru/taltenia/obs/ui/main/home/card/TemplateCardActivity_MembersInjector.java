/*
 * Gives a TemplateCardActivity its Provider of TemplateCardPresenter: the provider passed to
 * create or to the constructor is kept and written into the activity's provider field whenever
 * injectMembers runs.
 */
package ru.taltenia.obs.ui.main.home.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateCardActivity_MembersInjector implements MembersInjector<TemplateCardActivity> {
  private final Provider<TemplateCardPresenter> providerProvider;

  public TemplateCardActivity_MembersInjector(Provider<TemplateCardPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<TemplateCardActivity> create(
      Provider<TemplateCardPresenter> providerProvider) {
    return new TemplateCardActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(TemplateCardActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(TemplateCardActivity instance,
      Provider<TemplateCardPresenter> providerProvider) {
    // Assigns the Provider, not a presenter, so injection builds none of the presenter's
    // dependencies.
    instance.provider = providerProvider;
  }
}
