/*
 * Looks up single records for a rights detail screen by passing each request straight to a
 * repository: right transactions by string id go to the transaction repository, and certificates
 * by string id go to the certificate repository. Neither method adds mapping, caching or state, so
 * errors and threading come from the repositories.
 */
package ru.taltenia.domain.interactors.main.history.impl

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.interactors.main.history.RightsCardInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.TransactionRepository

class RightsCardInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val transactionRepository: TransactionRepository
) : RightsCardInteractor {

    override fun getRightTransactionById(transactionId: String): Single<RightTransaction> {
        return transactionRepository.getRightTransactionDetails(transactionId)
    }

    override fun getCertificateById(certificateId: String): Single<Certificate> {
        return certificateRepository.getCertificateById(certificateId)
    }

}
