/*
 * Builds an agent-transfer request from a certificate and the caller's choices and hands it to the
 * certificate repository's send. Callers see only completion or failure. The sender id comes from
 * stored preferences and the timestamp from the date provider, and both are read when
 * transferToAgent is called.
 */
package ru.taltenia.domain.interactors.main.home.impl

import io.reactivex.Completable

import javax.inject.Inject

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.requests.agent_transfer_ob.CertificateSendToAgentBody
import ru.taltenia.domain.enums.SendType
import ru.taltenia.domain.interactors.main.home.AgentInteractor
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage

class AgentInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val dateProvider: DateProvider
) : AgentInteractor {

    /**
     * The two Boolean flags travel as the strings "1" and "0", so isRedeem = true with
     * isDistribute = false yields redeem "1" and distribute "0". The certificate goes in whole and
     * also as its id. ignoreElement drops whatever value the send emits and keeps only success or
     * error.
     */
    override fun transferToAgent(
        certificate: Certificate,
        quantity: Int,
        message: String,
        isRedeem: Boolean,
        isDistribute: Boolean,
        agentName: String,
        addresseeId: String
    ): Completable =
        certificateRepository.send(
            CertificateSendToAgentBody(
                redeem = if (isRedeem) "1" else "0",
                distribute = if (isDistribute) "1" else "0",
                name = agentName,
                certificate = certificate,
                certificateId = certificate.id,
                transactionSendType = SendType.SEND,
                userIdFrom = prefs.userId,
                userIdTo = addresseeId,
                quantity = quantity,
                date = dateProvider.getCurrentDate(),
                message = message
            )
        )
            .ignoreElement()

}
