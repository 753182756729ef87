/*
 * Gives an EmployeeCardActivity the Provider of EmployeeCardPresenter held here, not a built
 * presenter, so the activity chooses when to obtain one.
 */
package ru.taltenia.obs.ui.main.other.employee.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeCardActivity_MembersInjector implements MembersInjector<EmployeeCardActivity> {
  private final Provider<EmployeeCardPresenter> providerProvider;

  public EmployeeCardActivity_MembersInjector(Provider<EmployeeCardPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<EmployeeCardActivity> create(
      Provider<EmployeeCardPresenter> providerProvider) {
    return new EmployeeCardActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EmployeeCardActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(EmployeeCardActivity instance,
      Provider<EmployeeCardPresenter> provider) {
    // A plain field write, so the activity's provider field must be reachable from this package; a
    // null instance throws NullPointerException, and a repeat call overwrites the earlier
    // provider.
    instance.provider = provider;
  }
}
