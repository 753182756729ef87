/*
 * Declares operations for a transaction card: Single lookups of a certificate and a transaction,
 * link creation from a certificate and deeplink data, and two calls that take an id, a quantity
 * and an optional message and yield a SendByCodeResponse.
 */
package ru.taltenia.domain.interactors.main.history

import io.reactivex.Single

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

interface TransactionCardInteractor {
    fun getCertificateById(certificateId: String): Single<Certificate>

    /**
     * The only synchronous member here: it returns a String directly rather than a Single.
     */
    fun getQrText(secret: String): String

    fun getTransactionById(transactionEntryId: Int): Single<Transaction>

    fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse>

    fun getBarcodeDataForRedeem(
        certificateId: String,
        quantity: Int,
        message: String?
    ): Single<SendByCodeResponse>

    fun shareByQrCode(certificateId: String, quantity: Int, message: String?): Single<SendByCodeResponse>
}
