/*
 * Declares purchase-screen operations: UI setup, a QR image for a short link, paying for a
 * quantity of a certificate with a token, and requesting a link for a certificate.
 */
package ru.taltenia.domain.interactors.main.purchase

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse

interface PurchaseCardInteractor {
    fun configUI(): Completable
    fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap>
    fun onPay(certificateId: String, quantity: Int, token: String): Single<String>
    fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse>
}
