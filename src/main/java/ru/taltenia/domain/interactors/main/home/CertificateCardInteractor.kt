/*
 * Declares what a certificate card can do: set up its UI, reload a certificate's balances, and
 * use, send or delete the certificate. It also produces QR, barcode, link and Bitmap data for
 * sharing it. Completable methods report only success or failure, and Single methods yield one
 * value. updateCertifictateInfo and updateCertifictateInfoAgent have identical signatures, so the
 * types alone cannot tell a caller which one to use.
 */
package ru.taltenia.domain.interactors.main.home

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

interface CertificateCardInteractor {

    fun configUI(): Completable

    fun updateCertifictateInfo(certificateId: String): Single<List<Balance>>

    fun updateCertifictateInfoAgent(certificateId: String): Single<List<Balance>>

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

    /**
     * The link comes in as a plain string, and the image is returned as an Android Bitmap.
     */
    fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap>

    fun deleteCertificate(certificateId: String): Completable

}
