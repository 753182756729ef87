/*
 * Provides the spent-certificate history as a list of Transaction records, passed through
 * unchanged from the certificate repository's getSpentCertificates.
 */
package ru.taltenia.domain.interactors.main.home.impl

import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.interactors.main.home.SpentInteractor
import ru.taltenia.domain.repositories.CertificateRepository

class SpentInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository
) : SpentInteractor {

    override fun getSpentBalance(): Single<List<Transaction>> =
        certificateRepository.getSpentCertificates()

}
