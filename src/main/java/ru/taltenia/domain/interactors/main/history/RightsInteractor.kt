/*
 * Declares a stream of right-transaction lists plus a Completable refresh that carries no data
 * itself.
 */
package ru.taltenia.domain.interactors.main.history

import io.reactivex.Completable
import io.reactivex.Observable

import ru.taltenia.domain.entities.database.RightTransaction

interface RightsInteractor {

    fun observeTransactions(): Observable<List<RightTransaction>>

    fun refreshTransactions(): Completable
}
