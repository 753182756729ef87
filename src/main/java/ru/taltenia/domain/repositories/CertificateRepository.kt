/*
 * Declares certificate operations: balances, lookup by id, lists for sale and for invoices,
 * issuing from files and templates, transfers, redemption by secret, barcode or QR, archiving,
 * deletion and issued reports. One-shot calls return Single or Completable, while the observe
 * methods return Observables that can emit more than once. Several calls return balance lists, so
 * callers can refresh balances from their results.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.network.requests.agent_transfer_ob.CertificateSendToAgentBody
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.entities.network.responses.create_ob.CertificateCreateResponse
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

interface CertificateRepository {
    fun getBalance(): Single<List<Balance>>
    /**
     * Streams balance lists instead of emitting once like getBalance, and callers that omit
     * ignoreNetworkRequest pass false.
     */
    fun observeBalance(ignoreNetworkRequest: Boolean = false): Observable<List<Balance>>

    fun getCertificateById(certificateId: String): Single<Certificate>

    fun getCertificatesForSale(): Single<List<Certificate>>
    fun observeCertificatesForSale(): Observable<List<Certificate>>
    fun getCertificatesForInvoice(): Single<List<Certificate>>

    /**
     * All four link inputs are required non-null Strings, and the link response is emitted once.
     */
    fun getLink(
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String,
        certificateId: String
    ): Single<GetLinkResponse>
    fun configUI(): Completable
    fun getSpentCertificates(): Single<List<Transaction>>
    fun updateCertDescription(
        templateId: String,
        certDescription: String
    ): Completable

    /**
     * Quantity and nominal are Strings, not numbers, and the image arrives as raw bytes with its
     * file name alongside an email and its code.
     */
    fun createCertificate(
        isOnline: Boolean,
        name: String,
        title: String,
        description: String,
        buyDescription: String,
        fileName: String,
        fileData: ByteArray,
        quantity: String,
        nominal: String,
        currency: String,
        email: String,
        emailCode: String
    ): Single<CertificateCreateResponse>

    /**
     * Adds nominalExist and five nominal value slots next to nominal, all as Strings, and returns
     * the same response type as createCertificate.
     */
    fun createTemplate(
        isOnline: Boolean,
        name: String,
        title: String,
        description: String,
        buyDescription: String,
        fileName: String,
        fileData: ByteArray,
        quantity: String,
        nominalExist: String,
        nominalValue1: String,
        nominalValue2: String,
        nominalValue3: String,
        nominalValue4: String,
        nominalValue5: String,
        nominal: String,
        currency: String,
        email: String,
        emailCode: String
    ): Single<CertificateCreateResponse>

    /**
     * The overload is chosen at compile time by body type: this one takes the agent body, the next
     * one the plain transfer body, and both emit the resulting Transaction.
     */
    fun send(bodyCertificateSendTo: CertificateSendToAgentBody): Single<Transaction>
    fun send(certificateSendBody: CertificateSendBody): Single<Transaction>

    fun getListToRedeem(): Single<List<Balance>>
    /**
     * Returns the balance list after the update, as updateAgent does for the same certificate id.
     */
    fun update(certificateId: String): Single<List<Balance>>
    fun updateAgent(certificateId: String): Single<List<Balance>>
    fun confirmRedeemCertificate(secret: String): Completable

    /**
     * Both barcode and QR lookups take a secret and return the same BarcodeInfoResponse type.
     */
    fun getRedeemInfoByBarcode(secret: String): Single<BarcodeInfoResponse>
    fun getByQr(secret: String): Single<BarcodeInfoResponse>
    fun confirmRedeemCertificateByQRByIssuer(requestID: String): Completable

    /**
     * Both take an integer quantity and a message and return the same SendByCodeResponse type.
     */
    fun sendByQr(certificateId: String, quantity: Int, message: String): Single<SendByCodeResponse>
    fun getBarcodeDataForRedeem(certificateId: String, quantity: Int, message: String): Single<SendByCodeResponse>

    fun archive(certificateId: String): Completable

    fun delete(certificateId: String): Completable

    /**
     * Emits the raw Retrofit Response around an OkHttp ResponseBody, so callers see the HTTP
     * status and read the body stream themselves.
     */
    fun getReportIssued(templateId: String): Observable<Response<ResponseBody>>
}
