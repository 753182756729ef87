/*
 * Creates CertificateCreatePresenter objects that depend on a CertificateCreateInteractor alone.
 * create stores the interactor provider, get() resolves it once per call, and newInstance passes
 * the interactor to the presenter constructor.
 */
package ru.taltenia.obs.ui.main.other.certificate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.certificate.CertificateCreateInteractor;

public final class CertificateCreatePresenter_Factory implements Factory<CertificateCreatePresenter> {
  private final Provider<CertificateCreateInteractor> interactorProvider;

  public CertificateCreatePresenter_Factory(
      Provider<CertificateCreateInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CertificateCreatePresenter get() {
    // Each call goes to the interactor provider again, so the presenter gets whatever interactor
    // that provider returns at that moment.
    return newInstance(interactorProvider.get());
  }

  public static CertificateCreatePresenter_Factory create(
      Provider<CertificateCreateInteractor> interactorProvider) {
    return new CertificateCreatePresenter_Factory(interactorProvider);
  }

  public static CertificateCreatePresenter newInstance(CertificateCreateInteractor interactor) {
    return new CertificateCreatePresenter(interactor);
  }
}
