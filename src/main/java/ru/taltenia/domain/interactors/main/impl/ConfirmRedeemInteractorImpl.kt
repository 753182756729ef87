/*
 * Confirms a certificate redemption through the certificate repository, either by a secret or, for
 * the issuer's QR flow, by a request id. Both return the repository's Completable unchanged.
 */
package ru.taltenia.domain.interactors.main.impl

import io.reactivex.Completable

import javax.inject.Inject

import ru.taltenia.domain.interactors.main.ConfirmRedeemInteractor
import ru.taltenia.domain.repositories.CertificateRepository

class ConfirmRedeemInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository
) : ConfirmRedeemInteractor {

    override fun confirmRedeem(secret: String): Completable =
        certificateRepository.confirmRedeemCertificate(secret)

    override fun confirmRedeemByQrByIssuer(requestID: String): Completable =
        certificateRepository.confirmRedeemCertificateByQRByIssuer(requestID)
}
