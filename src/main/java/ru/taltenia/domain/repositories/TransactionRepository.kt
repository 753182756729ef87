/*
 * Declares matching groups for transactions and for rights transactions: a one-shot list, an
 * Observable stream, and a detail lookup by id. Callers that omit ignoreNetworkRequest pass false.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Observable
import io.reactivex.Single

import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.entities.database.Transaction

interface TransactionRepository {
    fun getTransactions(): Single<List<Transaction>>
    fun observeTransactions(ignoreNetworkRequest: Boolean = false): Observable<List<Transaction>>

    /**
     * Plain transactions are looked up by an Int entry id, while rights transactions below use a
     * String id.
     */
    fun getTransactionDetails(transactionEntryId: Int): Single<Transaction>

    fun getRights(): Single<List<RightTransaction>>
    fun observeRights(ignoreNetworkRequest: Boolean = false): Observable<List<RightTransaction>>
    fun getRightTransactionDetails(transactionId: String): Single<RightTransaction>
}
