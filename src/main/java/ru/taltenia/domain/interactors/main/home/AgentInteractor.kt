/*
 * Declares one call that transfers a quantity of a certificate to an agent, reporting only
 * completion or failure.
 */
package ru.taltenia.domain.interactors.main.home

import io.reactivex.Completable
import ru.taltenia.domain.entities.database.Certificate

interface AgentInteractor {

    fun transferToAgent(
        certificate: Certificate,
        quantity: Int,
        message: String,
        isRedeem: Boolean,
        isDistribute: Boolean,
        agentName: String,
        addresseeId: String
    ): Completable

}
