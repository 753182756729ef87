/*
 * Gives an EmployeeActivity the Provider of EmployeePresenter passed to the constructor or to
 * create. injectMembers delegates to the static injectProvider, which writes that Provider into
 * the activity's provider field without building a presenter.
 */
package ru.taltenia.obs.ui.main.other.employee;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeActivity_MembersInjector implements MembersInjector<EmployeeActivity> {
  private final Provider<EmployeePresenter> presenterProvider;

  public EmployeeActivity_MembersInjector(Provider<EmployeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeActivity> create(
      Provider<EmployeePresenter> presenterProvider) {
    return new EmployeeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(EmployeeActivity instance,
      Provider<EmployeePresenter> provider) {
    // Presenters come from later get() calls on this Provider.
    instance.provider = provider;
  }
}
