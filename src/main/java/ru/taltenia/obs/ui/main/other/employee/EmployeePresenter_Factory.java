/*
 * Builds EmployeePresenter objects from two providers, one for the EmployeeInteractor and one for
 * a Gson instance. get() resolves each provider once per call, interactor first, and passes both
 * to newInstance, which calls the presenter constructor in that order.
 */
package ru.taltenia.obs.ui.main.other.employee;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.employee.EmployeeInteractor;

public final class EmployeePresenter_Factory implements Factory<EmployeePresenter> {
  private final Provider<EmployeeInteractor> interactorProvider;

  private final Provider<Gson> gsonProvider;

  public EmployeePresenter_Factory(Provider<EmployeeInteractor> interactorProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmployeePresenter get() {
    return newInstance(interactorProvider.get(), gsonProvider.get());
  }

  public static EmployeePresenter_Factory create(Provider<EmployeeInteractor> interactorProvider,
      Provider<Gson> gsonProvider) {
    return new EmployeePresenter_Factory(interactorProvider, gsonProvider);
  }

  /**
   * Static so callers holding both objects can build a presenter without a factory.
   */
  public static EmployeePresenter newInstance(EmployeeInteractor interactor, Gson gson) {
    return new EmployeePresenter(interactor, gson);
  }
}
