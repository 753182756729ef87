/*
 * Implements the agent list contract as a thin pass-through to the employee repository, so the
 * list stream and the QR rights request both come back unchanged.
 */
package ru.taltenia.domain.interactors.main.other.employee.impl

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.get_agent.AgentResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.interactors.main.other.employee.EmployeeInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.EmployeeRepository

class EmployeeInteractorImpl @Inject constructor(
    private val repo: CertificateRepository,
    private val employeeRepository: EmployeeRepository
) : EmployeeInteractor {

    /**
     * Emits whatever the repository's getAgent stream emits, with no filtering, so completion and
     * errors follow that stream.
     */
    override fun observeAgentList(): Observable<AgentResponse> {
        return employeeRepository.getAgent()
    }

    override fun sendRightsAsQR(agentName: String): Single<SendByCodeResponse> {
        return employeeRepository.sendRightsAsQr(agentName)
    }
}
