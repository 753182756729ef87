/*
 * Declares the redeem screen's two operations: building a QR bitmap for a short link, and UI
 * setup.
 */
package ru.taltenia.domain.interactors.main.redeeem

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Single

interface CertificateRedeemInteractor {
    fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap>
    fun configUI(): Completable
}
