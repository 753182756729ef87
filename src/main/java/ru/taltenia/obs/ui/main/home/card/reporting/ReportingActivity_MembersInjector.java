/*
 * Passes a ReportingActivity the Provider of ReportingPresenter held by this injector. It stores
 * the Provider in the activity's provider field, so presenters are created only when the activity
 * calls get() on it.
 */
package ru.taltenia.obs.ui.main.home.card.reporting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportingActivity_MembersInjector implements MembersInjector<ReportingActivity> {
  private final Provider<ReportingPresenter> providerProvider;

  public ReportingActivity_MembersInjector(Provider<ReportingPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ReportingActivity> create(
      Provider<ReportingPresenter> providerProvider) {
    return new ReportingActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ReportingActivity instance) {
    injectProvider(instance, providerProvider);
  }

  /**
   * Static, so it also serves callers that have a provider but no injector object.
   */
  public static void injectProvider(ReportingActivity instance,
      Provider<ReportingPresenter> provider) {
    instance.provider = provider;
  }
}
