/*
 * Gives ScannerFromGalleryActivity the Provider of its presenter through Dagger members injection.
 * The activity stores the Provider, not a presenter, so injection itself obtains no
 * ScannerFromGalleryPresenter; one is obtained only when the activity calls get() on it.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFromGalleryActivity_MembersInjector implements MembersInjector<ScannerFromGalleryActivity> {
  private final Provider<ScannerFromGalleryPresenter> presenterProvider;

  public ScannerFromGalleryActivity_MembersInjector(Provider<ScannerFromGalleryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerFromGalleryActivity> create(
      Provider<ScannerFromGalleryPresenter> presenterProvider) {
    return new ScannerFromGalleryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScannerFromGalleryActivity instance) {
    // Delegates to the static helper, which can also be called without an injector instance.
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(
      ScannerFromGalleryActivity instance, Provider<ScannerFromGalleryPresenter> provider) {
    instance.provider = provider;
  }
}
