/*
 * Builds EmployeeCardPresenter objects from an EmployeeCardInteractor and a Gson, each taken from
 * its own Provider. get() fetches both and hands them to newInstance, which runs the constructor;
 * create and newInstance serve callers that hold providers or ready objects.
 */
package ru.taltenia.obs.ui.main.other.employee.card;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.other.employee.EmployeeCardInteractor;

public final class EmployeeCardPresenter_Factory implements Factory<EmployeeCardPresenter> {
  private final Provider<EmployeeCardInteractor> interactorProvider;

  private final Provider<Gson> gsonProvider;

  public EmployeeCardPresenter_Factory(Provider<EmployeeCardInteractor> interactorProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmployeeCardPresenter get() {
    // Both providers are queried on every call and newInstance uses new, so each get() yields a
    // distinct presenter.
    return newInstance(interactorProvider.get(), gsonProvider.get());
  }

  public static EmployeeCardPresenter_Factory create(
      Provider<EmployeeCardInteractor> interactorProvider, Provider<Gson> gsonProvider) {
    return new EmployeeCardPresenter_Factory(interactorProvider, gsonProvider);
  }

  public static EmployeeCardPresenter newInstance(EmployeeCardInteractor interactor, Gson gson) {
    return new EmployeeCardPresenter(interactor, gson);
  }
}
