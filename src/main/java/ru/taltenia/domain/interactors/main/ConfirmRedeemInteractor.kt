package ru.taltenia.domain.interactors.main

import io.reactivex.Completable

/**
 * Two redeem paths: one by the secret, one started by the issuer for a QR request id.
 */
interface ConfirmRedeemInteractor {

    //Подтверждает погашение по secret
    fun confirmRedeem(secret: String): Completable

    //Подтверждает погашение по qr-коду со стороны эмитента по requestID
    fun confirmRedeemByQrByIssuer(requestID: String): Completable
}
