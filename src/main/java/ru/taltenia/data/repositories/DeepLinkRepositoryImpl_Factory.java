/*
 * Dagger factory for DeepLinkRepositoryImpl, which needs no dependencies. A single lazily created
 * factory is shared, while get() still makes a new repository each time.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

public final class DeepLinkRepositoryImpl_Factory implements Factory<DeepLinkRepositoryImpl> {
  @Override
  public DeepLinkRepositoryImpl get() {
    return newInstance();
  }

  public static DeepLinkRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkRepositoryImpl newInstance() {
    return new DeepLinkRepositoryImpl();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final DeepLinkRepositoryImpl_Factory INSTANCE =
        new DeepLinkRepositoryImpl_Factory();
  }
}
