/*
 * Implements the agent card contract by forwarding both calls unchanged to the injected employee
 * repository, with no checks, mapping or scheduling added. The returned Single is the repository's
 * own, so its threading and error behaviour come from there.
 */
package ru.taltenia.domain.interactors.main.other.employee.impl

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.get_agent.AgentResponse
import ru.taltenia.domain.interactors.main.other.employee.EmployeeCardInteractor
import ru.taltenia.domain.repositories.EmployeeRepository

class EmployeeCardInteractorImpl @Inject constructor(
    private val employeeRepository: EmployeeRepository
) : EmployeeCardInteractor {

    override fun getAgentDetail(agentID: String): Single<AgentResponse> {
        return employeeRepository.getAgentDetail(agentID)
    }

    /**
     * The three flag values reach the repository as strings exactly as received, with no parsing
     * or validation here.
     */
    override fun updateAgent(agentID: String, blocked: String, redeem: String, distribute: String): Single<AgentResponse> {
        return employeeRepository.updateAgent(agentID, blocked, redeem, distribute)
    }
}
