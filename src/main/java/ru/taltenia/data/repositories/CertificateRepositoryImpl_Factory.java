/*
 * Dagger factory that builds a CertificateRepositoryImpl from seven dependencies: an Android
 * Context, a ConfigApi, a BalanceApi, a BalanceDao, a MessageDao, preference storage and a date
 * provider. The constructor and create() only store the providers. Each get() reads every provider
 * once and forwards the results positionally to newInstance, which passes them unchanged to the
 * repository constructor. No result is cached, so each get() yields a new repository.
 */
package ru.taltenia.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.BalanceApi;
import ru.taltenia.data.network.api.ConfigApi;
import ru.taltenia.domain.database.dao.BalanceDao;
import ru.taltenia.domain.database.dao.MessageDao;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class CertificateRepositoryImpl_Factory implements Factory<CertificateRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the ConfigApi, named restApi here. It is a separate dependency from the BalanceApi in
   * apiProvider.
   */
  private final Provider<ConfigApi> restApiProvider;

  private final Provider<BalanceApi> apiProvider;

  /**
   * Supplies the BalanceDao. The MessageDao comes through messageDaoProvider instead.
   */
  private final Provider<BalanceDao> daoProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<DateProvider> dateProvider;

  public CertificateRepositoryImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigApi> restApiProvider,
      Provider<BalanceApi> apiProvider,
      Provider<BalanceDao> daoProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<DateProvider> dateProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.prefsProvider = prefsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public CertificateRepositoryImpl get() {
    // Queries all seven providers in the constructor's positional order, so the cost of get()
    // includes whatever work each provider does, such as opening storage.
    return newInstance(
        contextProvider.get(),
        restApiProvider.get(),
        apiProvider.get(),
        daoProvider.get(),
        messageDaoProvider.get(),
        prefsProvider.get(),
        dateProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and
   * newInstance.
   */
  public static CertificateRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigApi> restApiProvider,
      Provider<BalanceApi> apiProvider,
      Provider<BalanceDao> daoProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<DateProvider> dateProvider) {
    return new CertificateRepositoryImpl_Factory(
        contextProvider,
        restApiProvider,
        apiProvider,
        daoProvider,
        messageDaoProvider,
        prefsProvider,
        dateProvider);
  }

  /**
   * Builds the repository straight from already-resolved dependencies. The parameter order must
   * match CertificateRepositoryImpl's constructor exactly.
   */
  public static CertificateRepositoryImpl newInstance(
      Context context,
      ConfigApi restApi,
      BalanceApi api,
      BalanceDao dao,
      MessageDao messageDao,
      PreferenceStorage prefs,
      DateProvider dateProvider) {
    return new CertificateRepositoryImpl(
        context, restApi, api, dao, messageDao, prefs, dateProvider);
  }
}
