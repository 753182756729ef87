/*
 * Declares reading messages by certificate, from the network or the database, and sending a
 * message tied to a certificate.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Single

import ru.taltenia.domain.entities.database.Message

interface MessageRepository {
    fun getByCertificateId(certificateId: String): Single<List<Message>>

    /**
     * Callers that omit saveToDatabase pass true.
     */
    fun getAllFromNetwork(saveToDatabase: Boolean = true): Single<List<Message>>

    fun send(
        certificateId: String,
        message: String
    ): Single<Message>

    fun getAllFromDatabase(): Single<List<Message>>
}
