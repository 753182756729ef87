/*
 * Gives the certificate card its operations on one certificate: sending or using it, deleting it,
 * producing share links, QR-code and barcode data, refreshing balances and rendering a QR bitmap.
 * Most methods forward straight to the certificate repository. The two transfer methods first
 * assemble a CertificateSendBody through getTransferBody, then reduce the repository's result to a
 * Completable. The only difference between them is the send type.
 */
package ru.taltenia.domain.interactors.main.home.impl

import android.graphics.Bitmap

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.enums.SendType
import ru.taltenia.domain.interactors.main.home.CertificateCardInteractor
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage

class CertificateCardInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val dateProvider: DateProvider,
    private val gson: Gson
) : CertificateCardInteractor {

    override fun configUI(): Completable = certificateRepository.configUI()

    /**
     * fromCallable defers QR rendering until subscription, so the work runs on whatever scheduler
     * the caller subscribes on. An exception from the generator arrives as the Single's error
     * rather than being thrown here.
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
     * Builds the same body as sendCertificate except that the send type is RDP_SEND instead of
     * SEND. The emitted value is discarded, and only completion or error reaches the caller.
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
        // Only the certificate's id is used. It goes to the repository as the last argument, after
        // the deeplink type, the deeplink and the QR-code secret.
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

    override fun updateCertifictateInfo(certificateId: String): Single<List<Balance>> {
        return certificateRepository.update(certificateId)
    }

    override fun updateCertifictateInfoAgent(certificateId: String): Single<List<Balance>> {
        return certificateRepository.updateAgent(certificateId)
    }

    override fun getBarcodeDataForRedeem(
        certificateId: String,
        quantity: Int,
        message: String
    ): Single<SendByCodeResponse> {
        return certificateRepository.getBarcodeDataForRedeem(certificateId, quantity, message)
    }

    /**
     * The sender id and the date are read at the moment the body is built. That happens when the
     * calling method runs, not when the returned Completable is subscribed, so a delayed
     * subscription still carries the earlier values.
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
