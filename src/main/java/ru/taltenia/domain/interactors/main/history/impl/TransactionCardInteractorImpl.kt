/*
 * Serves a transaction detail card by loading the transaction and its certificate from the two
 * repositories, building the text for a send QR code and requesting a share link. The reads and
 * the link call are passed through unchanged; only the QR text is built here, with the injected
 * Gson.
 */
package ru.taltenia.domain.interactors.main.history.impl

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.history.TransactionCardInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.TransactionRepository

class TransactionCardInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val transactionRepository: TransactionRepository,
    private val gson: Gson
) : TransactionCardInteractor {

    override fun getCertificateById(certificateId: String): Single<Certificate> {
        return certificateRepository.getCertificateById(certificateId)
    }

    override fun getTransactionById(transactionEntryId: Int): Single<Transaction> {
        return transactionRepository.getTransactionDetails(transactionEntryId)
    }

    override fun getQrText(secret: String): String {
        // The secret is wrapped in QrData tagged QR_SEND and written as JSON, so a reader of the
        // code gets the secret together with its type rather than the bare string.
        return gson.toJson(QrData(secret, QrData.Type.QR_SEND))
    }

    override fun shareByQrCode(
        certificateId: String,
        quantity: Int,
        message: String?
    ): Single<SendByCodeResponse> {
        TODO("Not yet implemented")
    }

    override fun getBarcodeDataForRedeem(
        certificateId: String,
        quantity: Int,
        message: String?
    ): Single<SendByCodeResponse> {
        TODO("Not yet implemented")
    }

    override fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse> {
        // The repository takes the certificate id last and needs only that id, not the whole
        // Certificate.
        return certificateRepository.getLink(deeplinkType, deeplink, qrCodeSecret, certificate.id)
    }

}
