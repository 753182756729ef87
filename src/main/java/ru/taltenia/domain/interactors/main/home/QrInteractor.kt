/*
 * Declares a synchronous call that turns a secret string into QR text.
 */
package ru.taltenia.domain.interactors.main.home

interface QrInteractor {

    fun getQrData(secret: String): String

}
