/*
 * Supplies the notifications screen with a balance stream and a message list from the network.
 * getMessages passes true to getAllFromNetwork, whereas MainInteractorImpl's badge check passes
 * false. observeBalance is called without the true argument that HomeInteractorImpl passes.
 */
package ru.taltenia.domain.interactors.main.impl

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.interactors.main.NotificationInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.MessageRepository

class NotificationInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val messageRepository: MessageRepository
) : NotificationInteractor {

    override fun observeBalance(): Observable<List<Balance>> =
        certificateRepository
            .observeBalance()

    override fun getMessages(): Single<List<Message>> =
        messageRepository.getAllFromNetwork(true)
}
