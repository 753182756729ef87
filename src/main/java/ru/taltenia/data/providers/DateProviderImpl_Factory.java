/*
 * Dagger factory for DateProviderImpl, which takes no dependencies. One shared factory object
 * therefore serves every caller of create().
 */
package ru.taltenia.data.providers;

import dagger.internal.Factory;

public final class DateProviderImpl_Factory implements Factory<DateProviderImpl> {
  @Override
  public DateProviderImpl get() {
    return newInstance();
  }

  public static DateProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateProviderImpl newInstance() {
    return new DateProviderImpl();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final DateProviderImpl_Factory INSTANCE = new DateProviderImpl_Factory();
  }
}
