/*
 * Serves the certificate card's actions by passing each call to the certificate, employee or auth
 * repository and returning that repository's Rx stream unchanged, so threading and errors come
 * from the repositories. sendCertificate and useCertificate follow the same path and differ only
 * in the SendType they pass. Both build their body through getTransferBody, which adds the stored
 * user id and the current date. The QR bitmap is drawn locally rather than fetched. Nothing is
 * cached here, and no call relies on another having run first.
 */
package ru.taltenia.domain.interactors.main.home.impl

import android.graphics.Bitmap

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.enums.SendType
import ru.taltenia.domain.interactors.main.home.TemplateCardInteractor
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.AuthRepository
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.EmployeeRepository
import ru.taltenia.domain.storage.PreferenceStorage

class TemplateCardInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val dateProvider: DateProvider,
    private val authRepository: AuthRepository,
    private val employeeRepository: EmployeeRepository,
    private val gson: Gson
) : TemplateCardInteractor {

    override fun getRightRequestByQr(secret: String): Single<RightByQrResponse> {
        return employeeRepository.getRightsByQr(secret)
    }

    override fun getCertificateInfoByBarcode(secret: String): Single<BarcodeInfoResponse> {
        return certificateRepository.getRedeemInfoByBarcode(secret)
    }

    override fun authOnWeb(code: String): Completable {
        return authRepository.authOnWeb(code)
    }

    override fun getCertificateById(certificateId: String): Single<Certificate> {
        return certificateRepository.getCertificateById(certificateId)
    }

    override fun updateCertDescription(templateId: String, description: String): Completable {
        return certificateRepository.updateCertDescription(templateId, description)
    }

    override fun getReportIssued(templateId: String): Observable<Response<ResponseBody>> {
        return certificateRepository.getReportIssued(templateId)
    }

    /**
     * Single.fromCallable delays drawing the QR code until subscription, so the bitmap work runs
     * on the caller's scheduler. If CodeGenerator throws, the subscriber gets onError instead of
     * the exception escaping this call.
     */
    override fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap> =
        Single.fromCallable { CodeGenerator.generateQrCode(shortLinkURL) }

    override fun getCertificatesByQr(secret: String): Single<BarcodeInfoResponse> {
        return certificateRepository.getByQr(secret)
    }

    override fun sendCertificate(
        certificate: Certificate,
        quantity: Int,
        userIdTo: String,
        message: String
    ): Completable {
        // ignoreElement drops the repository's response and keeps only success or failure. Callers
        // learn nothing about the transfer beyond the fact that it completed.
        return certificateRepository.send(
            getTransferBody(certificate, SendType.SEND, userIdTo, quantity, message)
        ).ignoreElement()
    }

    override fun useCertificate(
        certificate: Certificate,
        quantity: Int,
        userIdTo: String,
        message: String
    ): Completable {
        // This is identical to sendCertificate except that the body carries SendType.RDP_SEND
        // instead of SendType.SEND.
        return certificateRepository.send(
            getTransferBody(certificate, SendType.RDP_SEND, userIdTo, quantity, message)
        ).ignoreElement()
    }

    override fun deleteCertificate(certificateId: String): Completable {
        return certificateRepository.delete(certificateId)
    }

    override fun archiveTemplate(certificateId: String): Completable {
        return certificateRepository.archive(certificateId)
    }

    override fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse> {
        // Only the certificate's id is sent; the deeplink type, deeplink and QR secret pass
        // through as given.
        return certificateRepository.getLink(deeplinkType, deeplink, qrCodeSecret, certificate.id)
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
    ): Single<SendByCodeResponse> =
        certificateRepository.getBarcodeDataForRedeem(certificateId, quantity, message)

    /**
     * The sender is whatever prefs.userId holds when the body is built, and the date is read at
     * that moment. The arguments are positional, so their order must stay certificate id, type,
     * sender, recipient, quantity, date, message.
     */
    private fun getTransferBody(
        certificate: Certificate,
        sendType: SendType,
        userIdTo: String,
        quantity: Int,
        message: String
    ): CertificateSendBody {
        return CertificateSendBody(
            certificate.id,
            sendType,
            prefs.userId,
            userIdTo,
            quantity,
            dateProvider.getCurrentDate(),
            message
        )
    }
}
