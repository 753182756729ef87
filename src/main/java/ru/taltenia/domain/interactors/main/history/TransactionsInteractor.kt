/*
 * Declares a stream of Transaction lists plus a Completable refresh that reports only completion
 * or failure.
 */
package ru.taltenia.domain.interactors.main.history

import io.reactivex.Completable
import io.reactivex.Observable

import ru.taltenia.domain.entities.database.Transaction

interface TransactionsInteractor {

    fun observeTransactions(): Observable<List<Transaction>>

    fun refreshTransactions(): Completable
}
