/*
 * Declares the certificate actions a sale-info sharing screen needs. Each of its methods has the
 * same parameters and return type as its CertificateCardInteractor twin, so one Kotlin class can
 * implement both interfaces with shared method bodies. It lacks configUI and the balance reloads.
 */
package ru.taltenia.domain.interactors.main.home

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

/**
 * Shares the send, use and link methods of CertificateCardInteractor and adds commission.
 */
interface CertificateSaleInfoShareInteractor {

    /**
     * This is a read-only String rather than a number, so callers can show it as is but must parse
     * it for arithmetic.
     */
    val commission: String

    fun useCertificate(
        certificate: Certificate,
        quantity: Int,
        userIdTo: String,
        message: String
    ): Completable

    fun sendCertificate(
        certificate: Certificate,
        quantity: Int,
        userIdTo: String,
        message: String
    ): Completable

    fun sendByQrCode(
        certificateId: String,
        quantity: Int,
        message: String
    ): Single<SendByCodeResponse>

    fun getBarcodeDataForRedeem(
        certificateId: String,
        quantity: Int,
        message: String
    ): Single<SendByCodeResponse>

    fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse>

    fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap>

    fun deleteCertificate(certificateId: String): Completable

}
