/*
 * Creates TemplateCardPresenter objects from four providers: an Android Context, a Gson instance,
 * a TemplateCardInteractor and a PreferenceStorage. The constructor and create only store the
 * providers; get resolves all four and passes them to newInstance, which calls the presenter
 * constructor. The argument order of context, gson, interactor and prefs must match that
 * constructor, since newInstance passes them positionally.
 */
package ru.taltenia.obs.ui.main.home.card;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.interactors.main.home.TemplateCardInteractor;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class TemplateCardPresenter_Factory implements Factory<TemplateCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TemplateCardInteractor> interactorProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public TemplateCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<TemplateCardInteractor> interactorProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.interactorProvider = interactorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TemplateCardPresenter get() {
    // Providers are resolved in argument order, and each call yields a new presenter; a provider
    // that throws stops construction before the presenter exists.
    return newInstance(contextProvider.get(), gsonProvider.get(), interactorProvider.get(), prefsProvider.get());
  }

  public static TemplateCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<TemplateCardInteractor> interactorProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new TemplateCardPresenter_Factory(contextProvider, gsonProvider, interactorProvider, prefsProvider);
  }

  public static TemplateCardPresenter newInstance(Context context, Gson gson,
      TemplateCardInteractor interactor, PreferenceStorage prefs) {
    return new TemplateCardPresenter(context, gson, interactor, prefs);
  }
}
