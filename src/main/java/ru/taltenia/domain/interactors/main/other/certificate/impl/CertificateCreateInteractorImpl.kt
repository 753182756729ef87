/*
 * Implements certificate creation by forwarding to two repositories: email code calls go to the
 * email repository and create calls go to the certificate repository. The class keeps no state, so
 * the email and code must be passed again to each create call. Its only own work is turning the
 * numeric arguments into strings before the repository sees them.
 */
package ru.taltenia.domain.interactors.main.other.certificate.impl

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.create_ob.CertificateCreateResponse
import ru.taltenia.domain.interactors.main.other.certificate.CertificateCreateInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.EmailRepository

class CertificateCreateInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val emailRepository: EmailRepository
): CertificateCreateInteractor {

    override fun requestEmailCode(email: String): Completable {
        return emailRepository.requestEmailCode(email)
    }

    override fun confirmEmailCode(email: String, code: String): Completable {
        return emailRepository.confirmEmailCode(email, code)
    }

    override fun createTemplate(
        isOnline: Boolean,
        name: String,
        title: String,
        description: String,
        buyDescription: String,
        fileName: String,
        fileData: ByteArray,
        quantity: Long,
        nominalExist: Int,
        nominalValue1: Int,
        nominalValue2: Int,
        nominalValue3: Int,
        nominalValue4: Int,
        nominalValue5: Int,
        nominal: Int,
        currency: String,
        email: String,
        emailCode: String
    ): Single<CertificateCreateResponse> {
        // Numbers become decimal strings: a quantity of 2500L becomes "2500" and a nominal of 0
        // becomes "0". Nothing is range-checked here.
        return certificateRepository.createTemplate(
            isOnline,
            name,
            title,
            description,
            buyDescription,
            fileName,
            fileData,
            quantity.toString(),
            nominalExist.toString(),
            nominalValue1.toString(),
            nominalValue2.toString(),
            nominalValue3.toString(),
            nominalValue4.toString(),
            nominalValue5.toString(),
            nominal.toString(),
            currency,
            email,
            emailCode
        )
    }

    /**
     * Takes quantity as a Long and nominal as an Int, but the repository receives both only as
     * text.
     */
    override fun createCertificate(
        isOnline: Boolean,
        name: String,
        title: String,
        description: String,
        buyDescription: String,
        fileName: String,
        fileData: ByteArray,
        quantity: Long,
        nominal: Int,
        currency: String,
        email: String,
        emailCode: String
    ): Single<CertificateCreateResponse> {
        // Forwards positionally, like createTemplate. Every value after fileData is a String, so
        // swapping two of them would still compile but would send the wrong fields.
        return certificateRepository.createCertificate(
            isOnline,
            name,
            title,
            description,
            buyDescription,
            fileName,
            fileData,
            quantity.toString(),
            nominal.toString(),
            currency,
            email,
            emailCode
        )
    }
}
