/*
 * Declares agent management: streaming the agent response, fetching and updating one agent by id,
 * and passing rights through QR codes. A code is made from an agent name, and a scanned secret is
 * turned back into a rights response.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Observable
import io.reactivex.Single

import ru.taltenia.domain.entities.network.responses.get_agent.AgentResponse
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

interface EmployeeRepository {
    fun getAgent(): Observable<AgentResponse>
    fun getAgentDetail(agentId: String): Single<AgentResponse>
    /**
     * The blocked, redeem and distribute flags are passed as Strings, not Booleans.
     */
    fun updateAgent(
        agentId: String,
        blocked: String,
        redeem: String,
        distribute: String
    ): Single<AgentResponse>

    fun sendRightsAsQr(agentName: String): Single<SendByCodeResponse>
    fun getRightsByQr(secret: String): Single<RightByQrResponse>
}
