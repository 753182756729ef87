/*
 * Dagger factory that builds a MessageRepositoryImpl from a message API, a date provider,
 * preference storage and a MessageDao. The four providers are captured in the constructor or
 * create(). Each get() pulls one value from every provider and forwards them positionally to
 * newInstance, which calls the repository constructor and returns a new instance per call.
 */
package ru.taltenia.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.taltenia.data.network.api.MessageApi;
import ru.taltenia.domain.database.dao.MessageDao;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.storage.PreferenceStorage;

public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<MessageApi> apiProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<MessageDao> daoProvider;

  public MessageRepositoryImpl_Factory(
      Provider<MessageApi> apiProvider,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<MessageDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.dateProvider = dateProvider;
    this.prefsProvider = prefsProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    // Providers are read in the order API, dates, preferences, DAO, matching the repository
    // constructor. The DAO is resolved on every call like the others.
    return newInstance(apiProvider.get(), dateProvider.get(), prefsProvider.get(), daoProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(
      Provider<MessageApi> apiProvider,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceStorage> prefsProvider,
      Provider<MessageDao> daoProvider) {
    return new MessageRepositoryImpl_Factory(apiProvider, dateProvider, prefsProvider, daoProvider);
  }

  /**
   * The last parameter, despite its name daoProvider, is the MessageDao itself, not a Provider. It
   * is passed straight to the repository constructor.
   */
  public static MessageRepositoryImpl newInstance(
      MessageApi api, DateProvider dateProvider, PreferenceStorage prefs, MessageDao daoProvider) {
    return new MessageRepositoryImpl(api, dateProvider, prefs, daoProvider);
  }
}
