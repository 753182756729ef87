/*
 * Declares the contract for observing the agent list as a stream and requesting a QR-shareable
 * rights code for an agent by name.
 */
package ru.taltenia.domain.interactors.main.other.employee

import io.reactivex.Observable
import io.reactivex.Single
import ru.taltenia.domain.entities.network.responses.get_agent.AgentResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

interface EmployeeInteractor {
    fun observeAgentList(): Observable<AgentResponse>

    fun sendRightsAsQR(agentName: String) : Single<SendByCodeResponse>
}
