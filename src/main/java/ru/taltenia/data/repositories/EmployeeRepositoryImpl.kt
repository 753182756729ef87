/*
 * Forwards agent and rights requests to EmployeeApi, putting the stored user id first in every
 * call, and transforms no response. getAgent returns the API's Observable, while the other calls
 * return Singles.
 */
package ru.taltenia.data.repositories

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.data.network.api.EmployeeApi
import ru.taltenia.domain.entities.network.responses.get_agent.AgentResponse
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.repositories.EmployeeRepository
import ru.taltenia.domain.storage.PreferenceStorage

class EmployeeRepositoryImpl @Inject constructor(
    private val api: EmployeeApi,
    private val prefs: PreferenceStorage,
) : EmployeeRepository {

    /**
     * The QR secret is sent to the server unchanged, together with the user id.
     */
    override fun getRightsByQr(secret: String): Single<RightByQrResponse> {
        return api.requestGetRightRequestByQr(prefs.userId, secret)
    }

    override fun getAgent(): Observable<AgentResponse> {
        return api.requestGetAgent(prefs.userId)
    }

    override fun getAgentDetail(agentId: String): Single<AgentResponse> {
        return api.requestGetAgentDetail(prefs.userId, agentId)
    }

    /**
     * The blocked, redeem and distribute values are strings passed exactly as given, in that order
     * after the agent id. This method does no parsing or validation of them.
     */
    override fun updateAgent(
        agentId: String,
        blocked: String,
        redeem: String,
        distribute: String
    ): Single<AgentResponse> {
        return api.requestUpdateAgent(prefs.userId, agentId, blocked, redeem, distribute)
    }

    /**
     * The agent name is sent as given, and the server's send-by-code response is returned
     * unchanged.
     */
    override fun sendRightsAsQr(agentName: String): Single<SendByCodeResponse> {
        return api.requestGetRightAsQR(prefs.userId, agentName)
    }
}
