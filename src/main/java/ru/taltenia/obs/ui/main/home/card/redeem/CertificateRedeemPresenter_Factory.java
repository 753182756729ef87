/*
 * Builds CertificateRedeemPresenter objects from three providers. get() gets a
 * CertificateRedeemInteractor, a PushConnector and a Gson and passes them, in that order, to
 * newInstance, which calls the presenter constructor. Nothing is kept between calls, so each get()
 * returns a new presenter and queries all three providers again.
 */
package ru.taltenia.obs.ui.main.home.card.redeem;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.entities.dagger.PushConnector;
import ru.taltenia.domain.interactors.main.redeeem.CertificateRedeemInteractor;

public final class CertificateRedeemPresenter_Factory implements Factory<CertificateRedeemPresenter> {
  private final Provider<CertificateRedeemInteractor> interactorProvider;

  private final Provider<PushConnector> connectorProvider;

  private final Provider<Gson> gsonProvider;

  public CertificateRedeemPresenter_Factory(
      Provider<CertificateRedeemInteractor> interactorProvider,
      Provider<PushConnector> connectorProvider, Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.connectorProvider = connectorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CertificateRedeemPresenter get() {
    // The three values are fetched left to right before construction. An exception from any
    // provider propagates and no presenter is built.
    return newInstance(interactorProvider.get(), connectorProvider.get(), gsonProvider.get());
  }

  public static CertificateRedeemPresenter_Factory create(
      Provider<CertificateRedeemInteractor> interactorProvider,
      Provider<PushConnector> connectorProvider, Provider<Gson> gsonProvider) {
    return new CertificateRedeemPresenter_Factory(interactorProvider, connectorProvider, gsonProvider);
  }

  public static CertificateRedeemPresenter newInstance(CertificateRedeemInteractor interactor,
      PushConnector connector, Gson gson) {
    return new CertificateRedeemPresenter(interactor, connector, gson);
  }
}
