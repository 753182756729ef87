/*
 * Builds ScannerPresenter for Dagger from three providers: preference storage, a Gson instance and
 * a push connector. Each get() asks all three providers again and hands their values to the
 * constructor in that order, while newInstance takes values the caller already holds and bypasses
 * the providers.
 */
package ru.taltenia.obs.ui.main.general.scanner;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.entities.dagger.PushConnector;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PushConnector> connectorProvider;

  public ScannerPresenter_Factory(
      Provider<PreferenceStorage> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<PushConnector> connectorProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.connectorProvider = connectorProvider;
  }

  @Override
  public ScannerPresenter get() {
    // Arguments are resolved left to right on every call; this factory caches nothing, so any
    // reuse of values depends on the providers passed in.
    return new ScannerPresenter(prefsProvider.get(), gsonProvider.get(), connectorProvider.get());
  }

  public static ScannerPresenter_Factory create(
      Provider<PreferenceStorage> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<PushConnector> connectorProvider) {
    return new ScannerPresenter_Factory(prefsProvider, gsonProvider, connectorProvider);
  }

  public static ScannerPresenter newInstance(
      PreferenceStorage prefs, Gson gson, PushConnector connector) {
    return new ScannerPresenter(prefs, gson, connector);
  }
}
