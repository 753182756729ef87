/*
 * Makes ReportingPresenter objects from a Context provider and a PreferenceStorage provider. get()
 * obtains one of each and passes them to newInstance, which calls the presenter constructor in the
 * same order.
 */
package ru.taltenia.obs.ui.main.home.card.reporting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.domain.storage.PreferenceStorage;

public final class ReportingPresenter_Factory implements Factory<ReportingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  public ReportingPresenter_Factory(Provider<Context> contextProvider,
      Provider<PreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReportingPresenter get() {
    // Each call asks both providers again and constructs a new presenter; no instance is reused
    // across calls.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static ReportingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceStorage> prefsProvider) {
    return new ReportingPresenter_Factory(contextProvider, prefsProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context and a PreferenceStorage.
   */
  public static ReportingPresenter newInstance(Context context, PreferenceStorage prefs) {
    return new ReportingPresenter(context, prefs);
  }
}
