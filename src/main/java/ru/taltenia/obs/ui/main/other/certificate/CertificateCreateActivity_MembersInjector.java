/*
 * Injects a CertificateCreateActivity by storing the Provider of CertificateCreatePresenter in the
 * activity's provider field. injectMembers passes the Provider received by the constructor or
 * create to the static injectProvider, which performs the assignment and does not call get().
 */
package ru.taltenia.obs.ui.main.other.certificate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateCreateActivity_MembersInjector implements MembersInjector<CertificateCreateActivity> {
  private final Provider<CertificateCreatePresenter> presenterProvider;

  public CertificateCreateActivity_MembersInjector(
      Provider<CertificateCreatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificateCreateActivity> create(
      Provider<CertificateCreatePresenter> presenterProvider) {
    return new CertificateCreateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificateCreateActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(CertificateCreateActivity instance,
      Provider<CertificateCreatePresenter> provider) {
    // The activity later calls get() on this to obtain presenters.
    instance.provider = provider;
  }
}
