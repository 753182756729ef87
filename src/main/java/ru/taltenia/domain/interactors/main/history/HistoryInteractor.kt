/*
 * Declares the history contract, where both the observe and refresh calls yield a pair of a
 * transaction list and a right-transaction list.
 */
package ru.taltenia.domain.interactors.main.history

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Pair

import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.entities.database.Transaction

interface HistoryInteractor {

    fun observeTransactions(): Observable<Pair<List<Transaction>, List<RightTransaction>>>

    fun refreshTransactions(): Single<Pair<List<Transaction>, List<RightTransaction>>>
}
