/*
 * Gives the sale-info share screen its certificate actions: send or use, delete, link, QR bitmap,
 * QR send and barcode data. It also exposes the commission read from preferences. Transfers are
 * built by getTransferBody with SEND or RDP_SEND and reduced to a Completable. The link, QR,
 * barcode and delete calls pass straight to the certificate repository.
 */
package ru.taltenia.domain.interactors.main.home.impl

import android.graphics.Bitmap

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.enums.SendType
import ru.taltenia.domain.interactors.main.home.CertificateSaleInfoShareInteractor
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage

class CertificateSaleInfoShareImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val dateProvider: DateProvider,
    private val gson: Gson
) : CertificateSaleInfoShareInteractor {

    /**
     * A getter with no backing field, so each read calls prefs.getCommission() afresh and returns
     * the value stored at that moment.
     */
    override val commission: String
        get() = prefs.getCommission()

    /**
     * Rendering happens only when the Single is subscribed, and a failure inside the generator
     * becomes the Single's error.
     */
    override fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap> =
        Single.fromCallable { CodeGenerator.generateQrCode(shortLinkURL) }

    override fun sendCertificate(
        certificate: Certificate,
        quantity: Int,
        userIdTo: String,
        message: String
    ): Completable = certificateRepository.send(
        getTransferBody(certificate, SendType.SEND, userIdTo, quantity, message)
    )
        .ignoreElement()

    /**
     * Differs from sendCertificate only in using SendType.RDP_SEND. The repository's emitted value
     * is dropped by ignoreElement.
     */
    override fun useCertificate(
        certificate: Certificate,
        quantity: Int,
        userIdTo: String,
        message: String
    ): Completable =
        certificateRepository.send(
            getTransferBody(certificate, SendType.RDP_SEND, userIdTo, quantity, message)
        )
            .ignoreElement()

    override fun deleteCertificate(certificateId: String): Completable =
        certificateRepository.delete(certificateId)

    override fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse> {
        // The certificate contributes only its id, which is passed last, after the deeplink type,
        // the deeplink and the secret.
        return certificateRepository.getLink(
            deeplinkType,
            deeplink,
            qrCodeSecret,
            certificate.id
        )
    }

    override fun sendByQrCode(
        certificateId: String,
        quantity: Int,
        message: String
    ): Single<SendByCodeResponse> {
        return certificateRepository.sendByQr(certificateId, quantity, message)
    }

    override fun getBarcodeDataForRedeem(
        certificateId: String,
        quantity: Int,
        message: String
    ): Single<SendByCodeResponse> {
        return certificateRepository.getBarcodeDataForRedeem(certificateId, quantity, message)
    }

    /**
     * prefs.userId and the current date are captured when the body is created, which is when
     * sendCertificate or useCertificate is invoked, not when the result is subscribed.
     */
    private fun getTransferBody(
        certificate: Certificate,
        sendType: SendType,
        userIdTo: String,
        quantity: Int,
        message: String
    ) = CertificateSendBody(
        certificateId = certificate.id,
        transactionSendType = sendType,
        userIdFrom = prefs.userId,
        userIdTo = userIdTo,
        quantity = quantity,
        date = dateProvider.getCurrentDate(),
        message = message
    )

}
