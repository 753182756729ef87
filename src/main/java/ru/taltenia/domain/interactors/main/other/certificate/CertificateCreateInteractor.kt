/*
 * Declares certificate creation: requesting and confirming an email code, then creating either a
 * template with nominal settings or a plain certificate. Both create calls take the image as a
 * file name plus raw bytes. They also carry the email and its code, and they return the server's
 * create response.
 */
package ru.taltenia.domain.interactors.main.other.certificate

import io.reactivex.Completable
import io.reactivex.Single
import ru.taltenia.domain.entities.network.responses.create_ob.CertificateCreateResponse

interface CertificateCreateInteractor {
    fun requestEmailCode(email: String) : Completable
    fun confirmEmailCode(email: String, code: String) : Completable
    fun createTemplate(
        isOnline: Boolean,
        name: String,
        title: String,
        description: String,
        buyDescription: String,
        fileName: String,
        fileData: ByteArray,
        quantity: Long,
        nominalExist: Int,
        nominalValue1: Int,
        nominalValue2: Int,
        nominalValue3: Int,
        nominalValue4: Int,
        nominalValue5: Int,
        nominal: Int,
        currency: String,
        email: String,
        emailCode: String
    ): Single<CertificateCreateResponse>

    /**
     * Works like createTemplate, but without nominalExist and the five nominal values.
     */
    fun createCertificate(
        isOnline: Boolean,
        name: String,
        title: String,
        description: String,
        buyDescription: String,
        fileName: String,
        fileData: ByteArray,
        quantity: Long,
        nominal: Int,
        currency: String,
        email: String,
        emailCode: String
    ): Single<CertificateCreateResponse>
}
