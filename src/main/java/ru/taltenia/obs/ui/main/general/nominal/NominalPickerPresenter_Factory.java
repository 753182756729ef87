/*
 * Supplies NominalPickerPresenter instances to Dagger; the presenter takes no dependencies, so one
 * shared factory serves every caller and each get() builds a new presenter.
 */
package ru.taltenia.obs.ui.main.general.nominal;

import dagger.internal.Factory;

public final class NominalPickerPresenter_Factory implements Factory<NominalPickerPresenter> {
  @Override
  public NominalPickerPresenter get() {
    return new NominalPickerPresenter();
  }

  public static NominalPickerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NominalPickerPresenter newInstance() {
    return new NominalPickerPresenter();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NominalPickerPresenter_Factory INSTANCE = new NominalPickerPresenter_Factory();
  }
}
