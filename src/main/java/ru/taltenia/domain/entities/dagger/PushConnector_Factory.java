/*
 * Dagger factory for PushConnector, which takes no dependencies. create hands out one shared
 * factory kept in a lazily loaded holder class, while get still builds a new PushConnector on
 * every call.
 */
package ru.taltenia.domain.entities.dagger;

import dagger.internal.Factory;

public final class PushConnector_Factory implements Factory<PushConnector> {
  @Override
  public PushConnector get() {
    return newInstance();
  }

  public static PushConnector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushConnector newInstance() {
    return new PushConnector();
  }

  private static final class InstanceHolder {
    private static final PushConnector_Factory INSTANCE = new PushConnector_Factory();
  }
}
