/*
 * Supplies ScannerFromGalleryPresenter instances to Dagger; since the presenter has no
 * dependencies, create() returns one shared factory and each get() constructs a new presenter.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery;

import dagger.internal.Factory;

public final class ScannerFromGalleryPresenter_Factory implements Factory<ScannerFromGalleryPresenter> {
  @Override
  public ScannerFromGalleryPresenter get() {
    return new ScannerFromGalleryPresenter();
  }

  public static ScannerFromGalleryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannerFromGalleryPresenter newInstance() {
    return new ScannerFromGalleryPresenter();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ScannerFromGalleryPresenter_Factory INSTANCE = new ScannerFromGalleryPresenter_Factory();
  }
}
