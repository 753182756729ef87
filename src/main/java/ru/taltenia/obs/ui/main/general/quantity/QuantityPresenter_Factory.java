/*
 * Supplies QuantityPresenter instances to Dagger; one shared, dependency-free factory is returned
 * by create(), and each get() or newInstance() call constructs a new presenter.
 */
package ru.taltenia.obs.ui.main.general.quantity;

import dagger.internal.Factory;

public final class QuantityPresenter_Factory implements Factory<QuantityPresenter> {
  @Override
  public QuantityPresenter get() {
    return new QuantityPresenter();
  }

  public static QuantityPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuantityPresenter newInstance() {
    return new QuantityPresenter();
  }

  /**
   * Lazily holds the single factory, created on first use of create().
   */
  private static final class InstanceHolder {
    private static final QuantityPresenter_Factory INSTANCE = new QuantityPresenter_Factory();
  }
}
