/*
 * Turns a secret into the JSON text for a QR code by serializing a QrData of type QR_SEND with the
 * injected Gson.
 */
package ru.taltenia.domain.interactors.main.home.impl

import com.google.gson.Gson

import javax.inject.Inject

import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.home.QrInteractor

class QrInteractorImpl @Inject constructor(
    private val gson: Gson
) : QrInteractor {

    override fun getQrData(secret: String): String =
        gson.toJson(QrData(secret, QrData.Type.QR_SEND))

}
