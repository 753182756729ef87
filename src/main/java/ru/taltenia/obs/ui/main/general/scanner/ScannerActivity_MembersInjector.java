/*
 * Gives ScannerActivity the Provider of its presenter through Dagger members injection. The
 * activity keeps the Provider rather than a presenter, so injection creates no ScannerPresenter;
 * one is obtained only when the activity calls get().
 */
package ru.taltenia.obs.ui.main.general.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
  private final Provider<ScannerPresenter> presenterProvider;

  public ScannerActivity_MembersInjector(Provider<ScannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerActivity> create(
      Provider<ScannerPresenter> presenterProvider) {
    return new ScannerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScannerActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(
      ScannerActivity instance, Provider<ScannerPresenter> provider) {
    // Direct field write; the activity's provider field must remain reachable from this package.
    instance.provider = provider;
  }
}
