/*
 * Declares the operations a template card relies on: archiving, describing, loading and deleting a
 * template's certificate, reading issued reports, resolving QR and barcode secrets, reloading
 * balances, and using, sending and sharing. Completable methods report only success or failure,
 * and Single methods yield one result. getReportIssued is the only Observable, and it is typed
 * with Retrofit's raw Response.
 */
package ru.taltenia.domain.interactors.main.home

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

interface TemplateCardInteractor {

    fun archiveTemplate(certificateId: String): Completable

    fun updateCertDescription(templateId: String, description: String): Completable

    fun getCertificateById(certificateId: String): Single<Certificate>

    fun deleteCertificate(certificateId: String): Completable

    /**
     * Returning Response<ResponseBody> leaves the HTTP status, headers and raw body bytes to the
     * caller instead of handing back a parsed entity.
     */
    fun getReportIssued(templateId: String): Observable<Response<ResponseBody>>

    fun getRightRequestByQr(secret: String): Single<RightByQrResponse>

    fun updateCertifictateInfo(certificateId: String): Single<List<Balance>>

    fun updateCertifictateInfoAgent(certificateId: String): Single<List<Balance>>

    /**
     * The parameter types match the card interfaces' useCertificate, though here they are named
     * certID, userId and encoderName.
     */
    fun useCertificate(
        certID: Certificate,
        quantity: Int,
        userId: String,
        encoderName: String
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

    /**
     * Takes a code string and reports only whether the call succeeded.
     */
    fun authOnWeb(code: String): Completable

    /**
     * Shares its signature with getCertificatesByQr; both take a secret and return a
     * BarcodeInfoResponse.
     */
    fun getCertificateInfoByBarcode(secret: String): Single<BarcodeInfoResponse>

    fun getCertificatesByQr(secret: String): Single<BarcodeInfoResponse>

    fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse>

    fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap>

}
