/*
 * Declares the contract for loading one agent's details and updating its blocked, redeem and
 * distribute values, each as a Single.
 */
package ru.taltenia.domain.interactors.main.other.employee

import io.reactivex.Single
import ru.taltenia.domain.entities.network.responses.get_agent.AgentResponse

interface EmployeeCardInteractor {

    fun getAgentDetail(agentID: String): Single<AgentResponse>
    fun updateAgent(agentID: String, blocked: String, redeem: String, distribute: String) : Single<AgentResponse>
}
