/*
 * Builds AddressPresenter objects from two dependencies, an AddressInteractor and a PushConnector:
 * get resolves both Providers and passes the results to newInstance, which calls the two-argument
 * constructor.
 */
package ru.taltenia.obs.ui.main.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.entities.dagger.PushConnector;
import ru.taltenia.domain.interactors.main.AddressInteractor;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<AddressInteractor> interactorProvider;

  private final Provider<PushConnector> connectorProvider;

  public AddressPresenter_Factory(
      Provider<AddressInteractor> interactorProvider,
      Provider<PushConnector> connectorProvider) {
    this.interactorProvider = interactorProvider;
    this.connectorProvider = connectorProvider;
  }

  @Override
  public AddressPresenter get() {
    // Java evaluates the arguments left to right, so the interactor is resolved before the
    // connector, and if either Provider throws, no presenter is created.
    return newInstance(interactorProvider.get(), connectorProvider.get());
  }

  public static AddressPresenter_Factory create(
      Provider<AddressInteractor> interactorProvider,
      Provider<PushConnector> connectorProvider) {
    return new AddressPresenter_Factory(interactorProvider, connectorProvider);
  }

  /** Proxies {@link AddressPresenter#AddressPresenter(AddressInteractor, PushConnector)}. */
  public static AddressPresenter newInstance(
      AddressInteractor interactor, PushConnector connector) {
    // The argument order must match the constructor: interactor first, then connector.
    return new AddressPresenter(interactor, connector);
  }
}
