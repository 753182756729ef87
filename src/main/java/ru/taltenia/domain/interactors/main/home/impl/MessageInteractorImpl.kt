/*
 * Joins two repositories. Balance updates arrive as an Observable stream from the certificate
 * repository. Loading and sending messages for a certificate are one-shot Single calls to the
 * message repository.
 */
package ru.taltenia.domain.interactors.main.home.impl

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.interactors.main.home.MessageInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.MessageRepository

class MessageInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val messageRepository: MessageRepository
) : MessageInteractor {

    override fun observeBalance(): Observable<List<Balance>> =
        certificateRepository.observeBalance()

    override fun getMessages(certificateId: String): Single<List<Message>> =
        messageRepository.getByCertificateId(certificateId)

    /**
     * Passes along the Message the repository emits for the sent text instead of reducing the call
     * to completion only.
     */
    override fun sendMessage(certificateId: String, message: String): Single<Message> =
        messageRepository.send(certificateId, message)

}
