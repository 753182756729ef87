/*
 * Builds HomePresenter instances from three providers: a HomeInteractor, a PushConnector and a
 * PreferenceStorage. The constructor and create only keep the providers; get resolves all three
 * each time it is called and passes them to newInstance, which forwards them to the HomePresenter
 * constructor in the same order.
 */
package ru.taltenia.obs.ui.main.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.entities.dagger.PushConnector;
import ru.taltenia.domain.interactors.main.HomeInteractor;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeInteractor> interactorProvider;

  private final Provider<PushConnector> connectorProvider;

  private final Provider<PreferenceStorage> prefProvider;

  public HomePresenter_Factory(Provider<HomeInteractor> interactorProvider,
      Provider<PushConnector> connectorProvider, Provider<PreferenceStorage> prefProvider) {
    this.interactorProvider = interactorProvider;
    this.connectorProvider = connectorProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HomePresenter get() {
    // Providers are resolved left to right: interactor, connector, then preferences; a failure in
    // any of them stops the presenter from being built.
    return newInstance(interactorProvider.get(), connectorProvider.get(), prefProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeInteractor> interactorProvider,
      Provider<PushConnector> connectorProvider, Provider<PreferenceStorage> prefProvider) {
    return new HomePresenter_Factory(interactorProvider, connectorProvider, prefProvider);
  }

  public static HomePresenter newInstance(HomeInteractor interactor, PushConnector connector,
      PreferenceStorage pref) {
    return new HomePresenter(interactor, connector, pref);
  }
}
