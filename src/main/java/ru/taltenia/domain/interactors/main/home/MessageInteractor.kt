/*
 * Declares loading and sending messages for a certificate by id, where sending yields the
 * resulting Message, plus a continuous balance stream.
 */
package ru.taltenia.domain.interactors.main.home

import io.reactivex.Observable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message

interface MessageInteractor {

    fun getMessages(certificateId: String): Single<List<Message>>

    fun sendMessage(certificateId: String, message: String): Single<Message>

    fun observeBalance(): Observable<List<Balance>>

}
