/*
 * Fetches messages from the network through MessageApi, orders them by createDate and caches them
 * in MessageDao. Each request reads the current user id from PreferenceStorage at call time.
 * Database inserts run on their own subscription, detached from the returned Single, so a caller
 * may receive the list before it is stored.
 */
package ru.taltenia.data.repositories

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.data.network.api.MessageApi
import ru.taltenia.domain.database.dao.MessageDao
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.MessageRepository
import ru.taltenia.domain.storage.PreferenceStorage

class MessageRepositoryImpl @Inject constructor(
        private val api: MessageApi,
        private val dateProvider: DateProvider,
        private val prefs: PreferenceStorage,
        private val dao: MessageDao
) : MessageRepository {

    override fun send(certificateId: String, message: String): Single<Message> =
            api
                    .sendMessage(dateProvider.getCurrentDate(), prefs.userId, certificateId, message)
                    .map {
                        // Only the first message of the response is returned. An empty list makes
                        // first() throw inside map, which fails the Single. The message is tagged
                        // with the certificate id it was sent to.
                        it.messages.first().apply {
                            this.certificateId = certificateId
                        }
                    }

    override fun getAllFromNetwork(saveToDatabase: Boolean): Single<List<Message>> {
        return api
                .getMessages(prefs.userId)
                .map {
                    it.messages.sort()
                }
                .doOnSuccess {
                    // The list is stored only when the caller asks for it.
                    if(saveToDatabase) saveToDatabase(it)
                }
    }

    override fun getAllFromDatabase(): Single<List<Message>> {
        return dao
                .getAll()
                .map {
                    it.sort()
                }
    }

    override fun getByCertificateId(certificateId: String): Single<List<Message>> {
        return api
                .getMessagesOfCertificate(prefs.userId, certificateId)
                .map {
                    it.messages.sort()
                }
                .onErrorResumeNext {
                    dao.getMessagesByCertificateId(certificateId)
                }
                .doOnSuccess {
                    // Both network and cached lists are tagged with the requested certificate id
                    // and written back, so a cache fallback is re-inserted too.
                    it.forEach { message ->
                        message.certificateId = certificateId
                    }
                    saveToDatabase(it)
                }
    }

    private fun saveToDatabase(list: List<Message>) {
        // The insert is subscribed separately, so its completion is not part of the caller's
        // stream.
        schedulerIoToMain(dao.insert(list)).subscribe()
    }

    /**
     * Returns a new list sorted from the earliest createDate to the latest. Items with equal dates
     * keep their original order.
     */
    private fun List<Message>.sort(): List<Message> = sortedBy { it.createDate }
}
