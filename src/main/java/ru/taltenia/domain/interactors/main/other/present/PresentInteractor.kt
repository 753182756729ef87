/*
 * Declares the gifting contract: send a quantity of one certificate with a message to another
 * user, and watch the balance as a stream.
 */
package ru.taltenia.domain.interactors.main.other.present

import io.reactivex.Completable
import io.reactivex.Observable
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate

interface PresentInteractor {
    fun sendCertificate(certificate: Certificate, quantity: Int, message: String, addresseeId: String): Completable
    fun observeBalance(): Observable<List<Balance>>
}
