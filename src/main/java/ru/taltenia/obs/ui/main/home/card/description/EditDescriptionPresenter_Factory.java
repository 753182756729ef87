/*
 * Builds EditDescriptionPresenter objects from four dependency providers. get() pulls a Context, a
 * Gson, a TemplateCardInteractor and a PreferenceStorage and hands them to newInstance, which
 * calls the presenter constructor. Nothing is cached, so every get() yields a new presenter and
 * asks each provider again.
 */
package ru.taltenia.obs.ui.main.home.card.description;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.TemplateCardInteractor;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class EditDescriptionPresenter_Factory implements Factory<EditDescriptionPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TemplateCardInteractor> interactorProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public EditDescriptionPresenter_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<TemplateCardInteractor> interactorProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.interactorProvider = interactorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EditDescriptionPresenter get() {
    // Each provider is asked once per call, in constructor order. Whether they return shared or
    // fresh objects is up to those providers.
    return newInstance(contextProvider.get(), gsonProvider.get(), interactorProvider.get(), prefsProvider.get());
  }

  public static EditDescriptionPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<TemplateCardInteractor> interactorProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new EditDescriptionPresenter_Factory(contextProvider, gsonProvider, interactorProvider, prefsProvider);
  }

  /**
   * Usable without a factory when all four dependencies are already at hand. It forwards them to
   * the constructor unchanged.
   */
  public static EditDescriptionPresenter newInstance(Context context, Gson gson,
      TemplateCardInteractor interactor, PreferenceStorage prefs) {
    return new EditDescriptionPresenter(context, gson, interactor, prefs);
  }
}
