/*
 * Gives HistoryFragment the Provider of its presenter through Dagger members injection. Only the
 * Provider lands on the fragment, so no HistoryPresenter is obtained during injection; the
 * fragment gets one by calling get().
 */
package ru.taltenia.obs.ui.main.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter> presenterProvider) {
    return new HistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(
      HistoryFragment instance, Provider<HistoryPresenter> provider) {
    // Direct field write; the fragment's provider field must stay visible inside this package.
    instance.provider = provider;
  }
}
